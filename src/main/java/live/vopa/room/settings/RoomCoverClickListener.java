/*
 * Click handler for the room cover. It opens a source-choice dialog for the fragment and wires a
 * picker action and a dispatcher back to that same fragment.
 */
package live.vopa.room.settings;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

import unnamed.CoverSourceDialog;
import unnamed.TaskDispatcher2;

public final class RoomCoverClickListener implements View.OnClickListener {
    public final RoomManagementFragment fragment;

    public RoomCoverClickListener(RoomManagementFragment roomManagementFragment) {
        this.fragment = roomManagementFragment;
    }

    @Override
    public final void onClick(View view) {
        RoomManagementFragment roomManagementFragment = this.fragment;
        Dialog dialog = roomManagementFragment.dialog;
        // The fragment keeps at most one dialog showing, so taps made while it is open do nothing.
        if (dialog == null || !dialog.isShowing()) {
            CoverSourceDialog sourceDialog = new CoverSourceDialog(Objects.requireNonNull(roomManagementFragment.requireContext()),
                    new RoomCoverSourcePickerAction(roomManagementFragment),
                    new TaskDispatcher2(roomManagementFragment, 27));

            sourceDialog.show();

            // Storing the dialog lets the next click see that it is still showing.
            roomManagementFragment.dialog = sourceDialog;
        }
    }
}
