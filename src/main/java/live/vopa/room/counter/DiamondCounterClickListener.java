/*
 * Click handler for the diamond counter sheet, where one class serves several buttons told apart
 * by actionId. Action 0 works out a duration and submits a start through the fragment's view
 * model. Action 1 asks for confirmation before clearing, and any other id asks for confirmation
 * before ending; the confirmed calls go to DiamondCounterViewModel.clear and end.
 */
package live.vopa.room.counter;

import android.view.View;

import live.vopa.base.R;

import kotlinx.coroutines.flow.StateFlow;
import unnamed.UiState7;

public final class DiamondCounterClickListener implements View.OnClickListener {
    public final int actionId;
    public final DiamondCounterDialogFragment fragment;

    public DiamondCounterClickListener(DiamondCounterDialogFragment diamondCounterDialogFragment, int i) {
        this.actionId = i;
        this.fragment = diamondCounterDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        DiamondCounterDialogFragment diamondCounterDialogFragment = this.fragment;
        switch (i) {
            case 0:
                DiamondCounterViewModel viewModel = diamondCounterDialogFragment.getViewModel();
                StateFlow delegatingFlow = viewModel.uiState;
                // A start is only submitted while no session is running; otherwise the tap does
                // nothing.
                if (!((UiState7) delegatingFlow.getValue()).hasRunningTask()) {
                    UiState7 uiState7 = (UiState7) delegatingFlow.getValue();
                    Integer num = uiState7.selectedPresetHours;
                    // A preset takes priority over custom minutes, and with neither the default is
                    // 360 minutes: a preset of 2 gives 120, and no preset with custom 45 gives 45.
                    int minutes = num != null ? num.intValue() * 60 : 360;
                    if (uiState7.selectedPresetHours == null) {
                        Integer num2 = uiState7.customMinutes;
                        minutes = num2 != null ? num2.intValue() : minutes;
                    }
                    // Flag 4 makes submit drop its fourth argument but keep the started message.
                    DiamondCounterViewModel.submit(viewModel, "start", R.string.diamond_counter_started, null, new DiamondCounterViewModel$start$1(viewModel, minutes, null), 4);
                    break;
                }
                break;
            case 1:
                String string = diamondCounterDialogFragment.getString(R.string.diamond_counter_clear_confirm);
                string.getClass();
                // The clear call is handed to the confirm dialog as a callback instead of being
                // run here.
                diamondCounterDialogFragment.showConfirmDialog(string, () -> {
                    diamondCounterDialogFragment.getViewModel().clear();
                    return kotlin.Unit.INSTANCE;
                });
                break;
            // Every id other than 0 and 1 lands here and leads to ending the session.
            default:
                String string2 = diamondCounterDialogFragment.getString(R.string.diamond_counter_end_confirm);
                string2.getClass();
                diamondCounterDialogFragment.showConfirmDialog(string2, () -> {
                    diamondCounterDialogFragment.getViewModel().end();
                    return kotlin.Unit.INSTANCE;
                });
                break;
        }
    }
}
