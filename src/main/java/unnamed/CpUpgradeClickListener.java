/*
 * Routes clicks from the upgrade dialog to one of three actions chosen by the mode fixed at
 * construction: closing the dialog, reloading its data, or confirming the upgrade. The confirm
 * path reads the view model's shared state flow, acts only once loading has succeeded and no
 * request is pending, and replaces the state with a copy whose final flag is true before the
 * action is sent. Which mode a button gets is decided where the listener is created, so one class
 * serves all of the dialog's buttons.
 */
package unnamed;

import android.view.View;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.core.ui.state.LoadStatus;
import live.vopa.cp.upgrade.CpUpgradeDialogFragment;
import live.vopa.cp.upgrade.CpUpgradeViewModel;

public final class CpUpgradeClickListener implements View.OnClickListener {
    public final int mode;
    public final CpUpgradeDialogFragment fragment;

    public CpUpgradeClickListener(CpUpgradeDialogFragment cpUpgradeDialogFragment, int i) {
        this.mode = i;
        this.fragment = cpUpgradeDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        CpUpgradeDialogFragment cpUpgradeDialogFragment = this.fragment;
        // Any mode other than 0 or 1 is treated as confirm, so mode 2 and above all share that
        // path.
        switch (i) {
            case 0:
                cpUpgradeDialogFragment.dismiss();
                return;
            case 1:
                cpUpgradeDialogFragment.getViewModel().refresh();
                return;
            default:
                CpUpgradeViewModel viewModel = cpUpgradeDialogFragment.getViewModel();
                LoadStatus loadStatus = ((CpUpgradeUiState) viewModel.uiState.getValue()).loadStatus;
                MutableStateFlow stateFlow = viewModel.uiState;
                // Taps while loading, after a failure or while a request is still pending are
                // ignored, which keeps a double tap from sending the action twice.
                if (loadStatus == LoadStatus.SUCCESS && !((CpUpgradeUiState) stateFlow.getValue()).inProgress) {
                    UpgradeInfo option = viewModel.getSelectedOption();
                    CpUpgradeAction action = CpUpgradeAction.INSTANCE;
                    // Without both a selected option and a target the action is still sent, but
                    // the state is left untouched.
                    if (option == null || ((CpUpgradeUiState) stateFlow.getValue()).selectedTarget == null) {
                        viewModel.sendAction(action);
                        return;
                    }
                    // atomically replace the state with its copy
                    Object value;
                    CpUpgradeUiState state;
                    // If another writer changes the flow between getValue and compareAndSet, the
                    // loop rereads and copies the newer state, so no concurrent field update is
                    // lost.
                    do {
                        value = stateFlow.getValue();
                        state = (CpUpgradeUiState) value;
                    } while (!stateFlow.compareAndSet(value, state.copy(state.loadStatus, state.upgrade, state.me, state.partner, state.rewards, state.selectedTarget, true)));
                    viewModel.sendAction(action);
                    return;
                }
                return;
        }
    }
}
