/*
 * Reads each save State emitted for a background dialog and updates the fragment. A success is
 * handled once per distinct state instance: it reports the chosen picture and special value to
 * RoomManager, sets the activity result, shows a toast, dismisses the dialog and finishes the
 * activity. Loading updates the saving flag and button. An error is handled once per instance: it
 * clears the saving flag and shows an error toast. Init is ignored, and any other state returns
 * null instead of Unit.
 */
package unnamed;

import android.app.Activity;

import live.vopa.base.R;
import live.vopa.base.bean.RoomBgBean;
import live.vopa.base.manager.RoomManager;
import live.vopa.base.net.State;
import live.vopa.base.net.StateKt;
import live.vopa.room.settings.background.RoomBackgroundDialogFragment;

/* Reacts to the state of saving the room background. */
public final class RoomBackgroundStateCollector2 implements ValueEmitter {
    public final RoomBackgroundDialogFragment fragment;

    public RoomBackgroundStateCollector2(RoomBackgroundDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        State state = (State) value;
        boolean isSuccess = state instanceof State.Success;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        RoomBackgroundDialogFragment fragment = this.fragment;
        if (isSuccess) {
            // The reference comparison with saveState keeps the same state object from being
            // handled twice.
            if (fragment.saveState != state) {
                fragment.saveState = state;
                RoomBgBean background = fragment.selectedBackground;
                String picture = background != null ? background.getPicture() : null;
                RoomBgBean currentBackground = fragment.selectedBackground;
                // Both values are null when no background is selected. The special value is
                // converted with String.valueOf only when it is not null.
                RoomManager.onRoomBackgroundEdited(picture, currentBackground != null && currentBackground.getSpecial() != null ? String.valueOf(currentBackground.getSpecial()) : null);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // -1 is Activity.RESULT_OK.
                    activity.setResult(-1);
                }
                ToastHelper.show(fragment.getResources().getString(R.string.motify_success));
                fragment.dismiss();
                // The activity is read again after dismiss, and finish runs only if the fragment
                // is still attached. Either way the method returns Unit.
                Activity hostActivity = fragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.finish();
                    return unit;
                }
            }
        } else {
            if (state instanceof State.Loading) {
                fragment.saving = ((State.Loading) state).getShow();
                fragment.updateSaveButton();
                return unit;
            }
            if (state instanceof State.Error) {
                if (fragment.saveState != state) {
                    fragment.saveState = state;
                    // The flag is cleared before updateSaveButton, so the button reflects that
                    // saving has stopped.
                    fragment.saving = false;
                    fragment.updateSaveButton();
                    StateKt.showErrorToast(state);
                    return unit;
                }
            } else if (!(state instanceof State.Init)) {
                WhenErrors.noBranchMatched();
                return null;
            }
        }
        return unit;
    }
}
