package unnamed;

import com.blankj.utilcode.util.ClipboardUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import live.vopa.base.bean.RoomSilentBean;
import live.vopa.room.settings.silence.RoomSilentAdapter;

/**
 * The silenced-user list's row taps as one callback: the avatar and the nickname give pos 0
 * (open the profile), the release button pos 1 (lift the silence). A tap on the ID copies it.
 */
public interface SilentItemActionListener extends RoomSilentClickListener {
    void onSilentClick(RoomSilentBean bean, int pos);

    @Override
    default void clickReleaseSilent(RoomSilentAdapter adapter, RoomSilentBean item, BaseViewHolder holder) {
        onSilentClick(item, 1);
    }

    @Override
    default void clickAvatar(RoomSilentAdapter adapter, RoomSilentBean item, BaseViewHolder holder) {
        onSilentClick(item, 0);
    }

    @Override
    default void clickNickname(RoomSilentAdapter adapter, RoomSilentBean item, BaseViewHolder holder) {
        onSilentClick(item, 0);
    }

    @Override
    default void clickCopyId(RoomSilentAdapter adapter, RoomSilentBean item, BaseViewHolder holder) {
        ClipboardUtils.copyText(String.valueOf(item.getUser_code()));
    }
}
