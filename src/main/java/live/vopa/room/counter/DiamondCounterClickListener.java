package live.vopa.room.counter;

import android.view.View;

import live.vopa.base.R;

import unnamed.DelegatingFlow;
import unnamed.UiState7;

/**
 * One listener class serves three buttons, which are told apart by actionId.
 */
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
        // 0 starts the counter, 1 clears it and any other id ends it. Clear and end run only after
        // the user confirms.
        switch (i) {
            case 0:
                int i10 = DiamondCounterDialogFragment.INIT_MARKER;

                DiamondCounterViewModel viewModel = diamondCounterDialogFragment.getViewModel();
                DelegatingFlow delegatingFlow = viewModel.uiState;
                // Start is ignored while a task is running.
                if (!((UiState7) delegatingFlow.source.getValue()).hasRunningTask()) {
                    UiState7 uiState7 = (UiState7) delegatingFlow.source.getValue();
                    Integer num = uiState7.selectedPresetHours;
                    // A preset wins, so 2 hours becomes 120 minutes. Without a preset the custom
                    // minutes are used, and 360 only when both are null.
                    int minutes = num != null ? num.intValue() * 60 : 360;
                    if (uiState7.selectedPresetHours == null) {
                        Integer num2 = uiState7.customMinutes;
                        minutes = num2 != null ? num2.intValue() : minutes;
                    }
                    DiamondCounterViewModel.submit(viewModel, "start", R.string.diamond_counter_started, null, new DiamondCounterViewModel$start$1(viewModel, minutes, null), 4);
                    break;
                }
                break;
            case 1:
                int i11 = DiamondCounterDialogFragment.INIT_MARKER;

                String string = diamondCounterDialogFragment.getString(R.string.diamond_counter_clear_confirm);
                string.getClass();
                diamondCounterDialogFragment.showConfirmDialog(string, new DiamondCounterDialogFragment$initListener$6$1(0, diamondCounterDialogFragment.getViewModel(), DiamondCounterViewModel.class, "clear", "clear()V", 0));
                break;
            default:
                int i12 = DiamondCounterDialogFragment.INIT_MARKER;

                String string2 = diamondCounterDialogFragment.getString(R.string.diamond_counter_end_confirm);
                string2.getClass();
                diamondCounterDialogFragment.showConfirmDialog(string2, new DiamondCounterDialogFragment$initListener$7$1(0, diamondCounterDialogFragment.getViewModel(), DiamondCounterViewModel.class, "end", "end()V", 0));
                break;
        }
    }
}
