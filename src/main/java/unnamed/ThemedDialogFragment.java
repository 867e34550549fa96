/*
 * A DialogFragment that builds an AppCompatDialog with the fragment's theme and applies the style
 * value to it through the dialog's AppCompat delegate instead of the superclass's handling.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

public class ThemedDialogFragment extends DialogFragment {
    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        // Creating an AppCompatDialog here makes setupDialog take its delegate path instead of super.
        return new AppCompatDialog(getContext(), getTheme());
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void setupDialog(Dialog dialog, int i) {
        if (dialog instanceof AppCompatDialog) {
            AppCompatDialog compatDialog = (AppCompatDialog) dialog;
            // Style values 1 and 2 request window feature 1 through the delegate; 3 first adds
            // window flags 24 and then does the same; any other value does nothing. A dialog that
            // is not an AppCompatDialog gets the superclass handling.
            if (i == 1 || i == 2) {
                compatDialog.getDelegate().requestWindowFeature(1);
            } else if (i == 3) {
                dialog.getWindow().addFlags(24);
                compatDialog.getDelegate().requestWindowFeature(1);
            } else {
                return;
            }
        } else {
            super.setupDialog(dialog, i);
        }
    }
}
