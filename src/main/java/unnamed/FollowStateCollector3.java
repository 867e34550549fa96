/*
 * Collects the state of a follow or unfollow request for one user and reflects it in the view
 * model. Loading copies the current UI state with one flag taken from the event's show value;
 * success updates the cached homepage under the cache lock, writes the new follow state into the
 * UI state and posts a success toast; an error stores the message in the UI state and posts it as
 * an event. Init leaves everything unchanged, and any other state type raises the no-branch error.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowImpl;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.net.State;
import live.vopa.room.profile.vm.FrameCandidate;
import live.vopa.room.profile.vm.RoomUserContacts$ToastMessage;
import kotlin.coroutines.Continuation;

public final class FollowStateCollector3 implements ValueEmitter {
    public final FrameCandidate viewModel;
    /**
     * Only 1 counts as following; any other value is read as not following.
     */
    public final int follow;
    public final String userId;

    public FollowStateCollector3(FrameCandidate viewModel, int follow, String userId) {
        this.viewModel = viewModel;
        this.follow = follow;
        this.userId = userId;
    }

    @Override
    public final Object emit(Object input, Continuation continuation) {
        State state = (State) input;
        if (state instanceof State.Loading) {
            StateFlowImpl stateFlow = this.viewModel.uiState;
            UiState4 value = (UiState4) stateFlow.getValue();
            value.getClass();
            stateFlow.updateState(null, UiState4.copy(value, false, false, ((State.Loading) state).getShow(), false, false, null, null, false, null, null, null, null, false, null, null, 32763));
        } else if (state instanceof State.Success) {
            int follow = this.follow;
            boolean isFollow = follow == 1;
            EffectReleaser effectReleaser = RoomProfileCache.INSTANCE;
            String userId = this.userId;
            userId.getClass();
            // The read and replace of the cached homepage run as one step with respect to other
            // code holding the same lock.
            synchronized (RoomProfileCache.lock) {
                UserHomeResp home = RoomProfileCache.getHomepage(userId);
                if (home != null) {
                    // The cached object is not changed in place: a deep copy gets the new follow
                    // value and replaces it, and nothing is cached when the user has no homepage
                    // entry.
                    UserHomeResp updated = home.deepCopy();
                    updated.getClass();
                    updated.setFollow(isFollow ? 1 : 0);
                    RoomProfileCache.cacheHomepage(userId, updated);
                }
            }
            StateFlowImpl stateFlow = this.viewModel.uiState;
            UiState4 value = (UiState4) stateFlow.getValue();
            value.getClass();
            stateFlow.updateState(null, UiState4.copy(value, false, false, false, false, false, "", null, false, null, null, null, null, isFollow, null, null, 28635));
            // Which toast is shown depends on the requested follow value, not on anything in the
            // success state.
            this.viewModel.postEvent(new ShowToastEvent(isFollow ? RoomUserContacts$ToastMessage.FOLLOW_SUCCESS :
                    RoomUserContacts$ToastMessage.CANCEL_FOLLOW_SUCCESS));
        } else if (state instanceof State.Error) {
            StateFlowImpl stateFlow = this.viewModel.uiState;
            UiState4 value = (UiState4) stateFlow.getValue();
            value.getClass();
            // A null error message becomes an empty string, both in the UI state and in the posted
            // message.
            String msg = ((State.Error) state).getE().getMessage();
            stateFlow.updateState(null, UiState4.copy(value, false, false, false, false, false, msg == null ? "" : msg, null, false, null, null, null, null, false, null, null, 32731));
            FrameCandidate viewModel = this.viewModel;
            String msgIfError = ((State.Error) state).getE().getMessage();
            viewModel.postEvent(new ShowMessageEvent(msgIfError == null ? "" : msgIfError));
        } else if (!(state instanceof State.Init)) {
            ModeDispatcher.throwNoWhenBranchMatched();
            return null;
        }
        // Both Init and the handled states reach this normal return.
        return kj6.INSTANCE;
    }
}
