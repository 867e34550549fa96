/*
 * Forwards a dialog cancel to the held fragment's onCancel. It passes the fragment's own mDialog
 * rather than the interface that was cancelled, and does nothing when mDialog is null.
 */
package unnamed;

import android.content.DialogInterface;

public final class FragmentCancelListener implements DialogInterface.OnCancelListener {
    public final androidx.fragment.app.i fragment;

    public FragmentCancelListener(androidx.fragment.app.i fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(final DialogInterface dialogInterface) {
        androidx.fragment.app.i fragment = this.fragment;
        if (fragment.mDialog != null) {
            fragment.onCancel(fragment.mDialog);
        }
    }
}
