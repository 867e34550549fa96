/*
 * Collector that turns each State emitted by a mic-selection request into UI changes on the
 * fragment. Loading toggles the confirm button, Success posts the seat data on the event bus and
 * closes the dialog, and Error re-enables the button. An APIException with code -1 also shows a
 * toast saying the user left the room, posts a MicUserLeftEvent for the selected user and current
 * room, and closes the dialog. It never suspends and always returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import live.vopa.base.bean.room.queue.SeatMicBean;
import live.vopa.base.bean.room.queue.UserItem;
import live.vopa.base.manager.RoomManager;
import live.vopa.base.net.APIException;
import live.vopa.base.net.State;
import live.vopa.room.R$string;
import live.vopa.room.mic.queue.RoomSelectMicFragment;

public final class RoomSelectMicCollector implements ValueCollector {
    public final RoomSelectMicFragment fragment;

    public RoomSelectMicCollector(RoomSelectMicFragment roomSelectMicFragment) {
        this.fragment = roomSelectMicFragment;
    }

    @Override
    public final Object emit(Object p1, ResumeContinuation continuation) {
        State state = (State) p1;
        boolean isLoading = state instanceof State.Loading;
        RoomSelectMicFragment roomSelectMicFragment = this.fragment;
        if (isLoading) {
            FragmentLoading.onLoading(roomSelectMicFragment);
            // The confirm button is disabled while the loading state says to show progress, and
            // enabled when it does not.
            ViewBinding binding = roomSelectMicFragment.binding;
            ((SelectMicBinding) binding).confirmButton.setEnabled(!((State.Loading) state).getShow());
        } else if (state instanceof State.Success) {
            SeatMicBean seatMicBean = (SeatMicBean) ((State.Success) state).getData();
            // Null data skips the event post but still closes the dialog.
            if (seatMicBean != null) {
                EventBusHub.getDefault().post(seatMicBean);
            }
            roomSelectMicFragment.dismiss();
        } else if (state instanceof State.Error) {
            Exception e = ((State.Error) state).getE();
            // The button is enabled again so the user can retry; errors other than an APIException
            // with code -1 leave the dialog open.
            ViewBinding binding2 = roomSelectMicFragment.binding;
            ((SelectMicBinding) binding2).confirmButton.setEnabled(true);
            if (e instanceof APIException) {
                if (((APIException) e).getCode() == -1) {
                    ToastHelper.show(roomSelectMicFragment.getString(R$string.room_user_already_left_room));
                    EventBusHub eventBus = EventBusHub.getDefault();
                    String str = RoomManager.roomId;
                    UserItem userItem = roomSelectMicFragment.selectedUser;
                    // The user ID is null when no user is selected, and the room ID comes from
                    // RoomManager at this moment.
                    eventBus.post(new MicUserLeftEvent(userItem != null ? Integer.valueOf(userItem.getUserId()) : null, str));
                    roomSelectMicFragment.dismiss();
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
