package live.vopa.room;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinderMapper;
import unnamed.ViewDataBinding2;

/**
 * The room module's data-binding mapper. The room's screens use view bindings; it binds only the
 * settings host's layout (activity_room_cover), the PK sheet's (dialog_room_inner_pk), the share sheet's and friend list's, the music, mix and voice effect dialogs', the visitors list's and the seat income detail's, and hands the rest on to the mappers of the modules
 * it depends on.
 */
public class DataBinderMapperImpl extends BinderMapper {
    @Override
    public final List<androidx.databinding.DataBinderMapper> collectMappers() {
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new live.vopa.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding2 getDataBinder(int layoutId, View view) {
        if (layoutId == R.layout.activity_room_cover && "layout/activity_room_cover_0".equals(view.getTag())) {
            return new unnamed.ContainerBinding(view);
        }
        if (layoutId == R.layout.dialog_room_inner_pk) {
            return unnamed.DialogRoomInnerPkBinding.bind(view);
        }
        if (layoutId == R.layout.activity_share_friend_list_layout) {
            return live.vopa.room.databinding.ActivityShareFriendListLayoutBinding.bind(view);
        }
        if (layoutId == R.layout.dialogfragment_share_to_layout) {
            return unnamed.DialogfragmentShareToLayoutBinding.bind(view);
        }
        if (layoutId == R.layout.room_dialog_music_win_list) {
            return unnamed.RoomDialogMusicWinListBinding.bind(view);
        }
        if (layoutId == R.layout.room_dialog_local_music_picker) {
            return unnamed.RoomDialogLocalMusicPickerBinding.bind(view);
        }
        if (layoutId == R.layout.dialogfragment_mix_layout) {
            return unnamed.MixBinding.bind(view);
        }
        if (layoutId == R.layout.dialogfragment_voice_layout) {
            return unnamed.VoiceDialogBinding.bind(view);
        }
        if (layoutId == R.layout.room_activity_mic_money_detail_layout) {
            return unnamed.ActivityRoomMicMoneyDetailBinding.bind(view);
        }
        if (layoutId == R.layout.fragment_room_visit_list) {
            return unnamed.FragmentRoomVisitListBinding.bind(view);
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        return "layout/activity_room_cover_0".equals(tag) ? R.layout.activity_room_cover : 0;
    }
}
