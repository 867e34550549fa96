package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import live.vopa.room.RoomJoinActivity;
import live.vopa.room.settings.password.RoomPasswordSetDialogFragment;

/**
 * A one-argument action bound to an activity; the kind says which. Kind 23: the room screen heard
 * RoomManager.passwordEvent; true means the room asks for its password, so the entry password
 * dialog opens (once, by tag), as for a join refused with code 40006.
 */
public final class ActivityAction implements Function1<Object, kotlin.Unit> {
    public final Object target;
    public final int kind;

    public ActivityAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object value) {
        switch (kind) {
            case 23: {
                RoomJoinActivity activity = (RoomJoinActivity) target;
                if (Boolean.TRUE.equals(value) && !activity.isFinishing()
                        && !activity.getSupportFragmentManager().isStateSaved()
                        && activity.getSupportFragmentManager().findFragmentByTag("room_entry_password") == null) {
                    RoomPasswordSetDialogFragment dialog = new RoomPasswordSetDialogFragment();
                    Bundle args = new Bundle();
                    args.putBoolean("hidePwd", true);
                    args.putString("roomId", activity.roomId);
                    dialog.setArguments(args);
                    dialog.show(activity.getSupportFragmentManager(), "room_entry_password");
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
