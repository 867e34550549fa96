/*
 * Callback that applies a newly picked duration to the running diamond counter session. When
 * invoked, it reads the current session from the view model's state and submits a "duration"
 * request with the updated-duration message. With no running session it sends nothing and still
 * returns the unit value.
 */
package live.vopa.room.counter;

import live.vopa.base.R;

import unnamed.Action2;
import unnamed.SessionInfo;
import unnamed.UiState7;
import unnamed.UnitValue;

public final class DiamondCounterDurationUpdate implements Action2 {
    public final int duration;
    public final DiamondCounterDialogFragment fragment;

    public DiamondCounterDurationUpdate(DiamondCounterDialogFragment diamondCounterDialogFragment, int i) {
        this.fragment = diamondCounterDialogFragment;
        this.duration = i;
    }

    @Override
    public final Object invoke() {
        DiamondCounterViewModel viewModel = this.fragment.getViewModel();
        SessionInfo sessionInfo = ((UiState7) viewModel.uiState.getValue()).runningTask;
        // The session is captured now, so the request carries this key even if the state changes
        // before the coroutine runs.
        if (sessionInfo != null) {
            DiamondCounterViewModel.submit(
                viewModel,
                "duration",
                R.string.diamond_counter_duration_updated,
                null,
                (roomId, continuation) -> viewModel.config.updateDuration((String) roomId, viewModel.userId, sessionInfo.key, this.duration, (kotlin.coroutines.Continuation) continuation),
                4
            );
        }
        return UnitValue.INSTANCE;
    }
}
