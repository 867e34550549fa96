/*
 * Click listener for the administrator capability screen whose stored kind picks the action: kind
 * 0 closes the screen, and any other kind submits through the fragment's view model.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import live.vopa.room.settings.administrators.RoomAdministratorCapabilityFragment;

public final class AdministratorCapabilityClickListener implements View.OnClickListener {
    public final int kind;
    public final RoomAdministratorCapabilityFragment fragment;

    public AdministratorCapabilityClickListener(RoomAdministratorCapabilityFragment roomAdminCapabilityFrag, int i) {
        this.kind = i;
        this.fragment = roomAdminCapabilityFrag;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        RoomAdministratorCapabilityFragment roomAdministratorCapabilityFragment = this.fragment;
        switch (i) {
            case 0:
                // Kind 0 closes the fragment the way it is shown: as a dialog it is dismissed,
                // otherwise its host activity is finished; a detached fragment with no activity
                // does nothing.
                if (roomAdministratorCapabilityFragment.getShowsDialog()) {
                    roomAdministratorCapabilityFragment.dismiss();
                    return;
                }
                Activity activity = roomAdministratorCapabilityFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                roomAdministratorCapabilityFragment.getViewModel().submit();
                return;
        }
    }
}
