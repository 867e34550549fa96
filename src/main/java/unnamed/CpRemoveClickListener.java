/*
 * Serves as one click listener for several controls of the remove dialog, choosing its action by
 * an index fixed at construction. Index 0 opens a timed confirmation step on the dialog's view
 * model, and any other index dismisses the dialog.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import live.vopa.cp.dialog.remove.CpRemoveDialogFragment;
import live.vopa.cp.dialog.remove.CpRemoveViewModel;

public final class CpRemoveClickListener implements View.OnClickListener {
    public final CpRemoveDialogFragment fragment;
    /**
     * Selects the branch in onClick: only 0 has its own behaviour, while 1 and every other value
     * dismiss the fragment.
     */
    public final int index;

    public CpRemoveClickListener(CpRemoveDialogFragment cpRemoveDialogFragment, int i) {
        this.index = i;
        this.fragment = cpRemoveDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CpRemoveViewModel viewModel = this.fragment.getViewModel();
                SavedStateHandle savedStateHandle = viewModel.savedStateHandle;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.state;
                // A click while the state already reports inProgress does nothing, so repeated
                // taps do not restart the deadline or the countdown.
                if (!((CpRemoveUiState) stateFlow.getValue()).inProgress) {
                    // The deadline is ten seconds past the monotonic clock; for example,
                    // elapsedRealtime 50000 gives 60000. It is stored with the opened flag in the
                    // SavedStateHandle so both can be restored with the view model's saved state.
                    viewModel.deadline = SystemClock.elapsedRealtime() + 10000L;
                    savedStateHandle.set("deadline", viewModel.deadline);
                    savedStateHandle.set("confirmation_opened", true);
                    Object value;
                    CpRemoveUiState uiState;
                    // The compare-and-set loop re-reads the state and retries if another writer
                    // replaced it between the read and the swap. Only the first copy argument
                    // becomes true, and every other field keeps its latest value.
                    do {
                        value = stateFlow.getValue();
                        uiState = (CpRemoveUiState) value;
                        uiState.getClass();
                    } while (!stateFlow.compareAndSet(value, uiState.copy(true, uiState.countdownSeconds, uiState.submissionStatus, uiState.errorMessage)));
                    // The countdown starts only after the state update has landed.
                    viewModel.startCountdown();
                    return;
                }
                return;
            case 1:
                break;
            default:
                this.fragment.dismiss();
                return;
        }
        this.fragment.dismiss();
    }
}
