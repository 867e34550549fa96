/*
 * Handles each state of a room-topic update for the edit dialog. Loading shows or hides the
 * loading view from its flag, and Success publishes the new topic and closes the dialog. Error and
 * Init are ignored.
 */
package unnamed;

import android.text.Editable;

import live.vopa.base.manager.RoomManager;
import live.vopa.base.net.State;
import live.vopa.room.mic.single.SingleRoomEditTopicDialogFragment;

public final class RoomTopicCollector implements ValueEmitter {
    public final SingleRoomEditTopicDialogFragment fragment;

    public RoomTopicCollector(SingleRoomEditTopicDialogFragment singleRoomEditTopicDialogFragment) {
        this.fragment = singleRoomEditTopicDialogFragment;
    }

    @Override
    public Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        State state = (State) obj;
        if (state instanceof State.Success) {
            SingleRoomEditTopicDialogFragment singleRoomEditTopicDialogFragment = this.fragment;
            // The topic is read back from the input box rather than from the state, and an unset
            // text stores null in RoomManager's topic. dismissAllowingStateLoss closes the dialog
            // even after its state has been saved.
            Editable text = singleRoomEditTopicDialogFragment.getBinding().topicInput.getText();
            RoomManager.INSTANCE.getTopic().setValue(text != null ? text.toString() : null);
            singleRoomEditTopicDialogFragment.dismissAllowingStateLoss();
        }
        if (state instanceof State.Loading) {
            SingleRoomEditTopicDialogFragment singleRoomEditTopicDialogFragment2 = this.fragment;
            if (((State.Loading) state).getShow()) {
                singleRoomEditTopicDialogFragment2.showLoading(true);
            } else {
                singleRoomEditTopicDialogFragment2.showLoading(false);
            }
        }
        return UnitValue.INSTANCE;
    }
}
