/*
 * Click handler for the room manager removal confirmation dialog. When kind is 0 it only
 * dismisses. Any other kind reads the room and user ids from the fragment arguments and, when both
 * are non-empty after trimming, posts them as a fragment result to the parent manager before
 * dismissing.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import live.vopa.room.settings.administrators.RoomManagerRemoveConfirmDialogFragment;

public final class RemoveConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final RoomManagerRemoveConfirmDialogFragment fragment;

    public RemoveConfirmClickListener(RoomManagerRemoveConfirmDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.dismissAllowingStateLoss();
                return;
            default: {
                BaseBundle bundle3 = this.fragment.getArguments();
                String roomIdArg;
                // Missing arguments, a missing key or a whitespace-only value all end up as an
                // empty string after trim and the fallback below.
                String strValueOf = (bundle3 == null || (roomIdArg = bundle3.getString("room_id")) == null) ? null : roomIdArg.trim();
                if (strValueOf == null) {
                    strValueOf = "";
                }
                BaseBundle bundle4 = this.fragment.getArguments();
                String userIdArg;
                String strValueOf2 = (bundle4 == null || (userIdArg = bundle4.getString("user_id")) == null) ? null : userIdArg.trim();
                if (strValueOf2 == null) {
                    strValueOf2 = "";
                }
                // The result is sent only when both ids are non-empty; otherwise the dialog closes
                // and no listener hears anything.
                if (strValueOf.length() > 0 && strValueOf2.length() > 0) {
                    FragmentManager fragmentManager = this.fragment.getParentFragmentManager();
                    Bundle result = new Bundle();
                    result.putString("result_room_id", strValueOf);
                    result.putString("result_user_id", strValueOf2);
                    // Listeners on the parent FragmentManager registered for this request key
                    // receive the trimmed ids under result_room_id and result_user_id.
                    fragmentManager.setFragmentResult("room_manager_removal_confirmation", result);
                }
                // dismissAllowingStateLoss lets the dialog close even after its state was saved,
                // where plain dismiss would throw.
                this.fragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
