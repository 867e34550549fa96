package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import live.vopa.base.bean.RoomSilentBean;
import live.vopa.room.settings.silence.RoomSilentAdapter;

/** Taps on a row of the room's silenced-user list: its release button, avatar, nickname and ID. */
public interface RoomSilentClickListener {
    void clickReleaseSilent(RoomSilentAdapter adapter, RoomSilentBean item, BaseViewHolder holder);

    void clickAvatar(RoomSilentAdapter adapter, RoomSilentBean item, BaseViewHolder holder);

    void clickNickname(RoomSilentAdapter adapter, RoomSilentBean item, BaseViewHolder holder);

    void clickCopyId(RoomSilentAdapter adapter, RoomSilentBean item, BaseViewHolder holder);
}
