/*
 * Reacts to radio group selection in one of two fragments, picked by mode. Mode 0 sets the
 * purchase quantity in a crystal game buy dialog and refreshes its quantity text and button
 * widths. Any other mode treats the fragment as room management and moves the selected mic seat
 * count, 10 or 20, into the view model's state flow.
 */
package unnamed;

import android.widget.RadioGroup;

import live.vopa.game.R;
import live.vopa.game.crystal.CrystalGameBuyDialogFragment;
import live.vopa.room.settings.RoomManagementFragment;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final int mode;
    public final androidx.fragment.app.Fragment fragment;

    public RadioCheckedListener(int mode, androidx.fragment.app.Fragment dialog) {
        this.mode = mode;
        this.fragment = dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        androidx.fragment.app.Fragment fragment2 = this.fragment;

        switch (this.mode) {
            case 0: {
                CrystalGameBuyDialogFragment gameFragment = (CrystalGameBuyDialogFragment) fragment2;
                // RadioGroup reports -1 when the selection is cleared, and that case changes
                // nothing; any other id sets isSubmitting, even when it matches none of the three
                // buttons.
                if (checkedId != -1) {
                    gameFragment.isSubmitting = true;
                    if (checkedId == R.id.rbBuy1) {
                        gameFragment.quantity = 1;
                        gameFragment.refreshQuantityText();
                        gameFragment.updateRadioButtonWidths();
                    } else if (checkedId == R.id.rbBuy10) {
                        gameFragment.quantity = 10;
                        gameFragment.refreshQuantityText();
                        gameFragment.updateRadioButtonWidths();
                    } else if (checkedId == R.id.rbBuy100) {
                        gameFragment.quantity = 100;
                        gameFragment.refreshQuantityText();
                        gameFragment.updateRadioButtonWidths();
                    }
                }
                return;
            }
            default: {
                // With a nonzero mode the fragment must be a RoomManagementFragment, or this cast
                // throws ClassCastException.
                RoomManagementFragment fragment = (RoomManagementFragment) fragment2;
                // Seat changes are ignored while the room info is loading.
                if (!fragment.getViewModel().uiState.getValue().isRefreshing) {
                    int seatCount;
                    if (checkedId == live.vopa.room.R.id.ten_mic_seat) {
                        seatCount = 10;
                    } else {
                        // Ids other than the two seat buttons end the call without a state change.
                        if (checkedId != live.vopa.room.R.id.twenty_mic_seat) {
                            return;
                        }
                        seatCount = 20;
                    }
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = fragment.getViewModel().mutableState;
                    if (seatCount == 10 || seatCount == 20) {
                        UiState11 uiStateValue = (UiState11) stateFlow.getValue();
                        // Nothing changes until a room is loaded, while a save is in progress, or
                        // when the count is already selected, e.g. choosing 20 when selectedCount
                        // is 20.
                        if (uiStateValue.room != null) {
                            MicSeatUiModel micSeat = uiStateValue.micSeat;
                            if (!micSeat.isSaving && micSeat.selectedCount != seatCount) {
                                // Retry until the new state is set without a concurrent change
                                Object state;
                                UiState11 uiState;
                                // Each pass rereads the current value and copies it, passing
                                // seatCount into a copy of its micSeat, so a concurrent update is
                                // not overwritten with stale fields.
                                do {
                                    state = stateFlow.getValue();
                                    uiState = (UiState11) state;
                                } while (!stateFlow.compareAndSet(state, UiState11.copy(uiState,
                                        false, false, null,
                                        MicSeatUiModel.copy(uiState.micSeat, 0, seatCount, false, 5),
                                        null, false, false, false, 247)));
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
