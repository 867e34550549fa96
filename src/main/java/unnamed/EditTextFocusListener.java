/*
 * Hides the fragment's keyboard when global focus leaves an EditText for a view that is not one.
 * Focus moving between two EditTexts keeps it shown.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import live.vopa.room.gift.customized.CustomizedContentFragment;

public final class EditTextFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final CustomizedContentFragment fragment;

    public EditTextFocusListener(CustomizedContentFragment customizedContentFragment) {
        this.fragment = customizedContentFragment;
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // newFocus can be null when focus is cleared. instanceof is false for null, so that case
        // also hides the keyboard.
        if ((oldFocus instanceof EditText) && !(newFocus instanceof EditText)) {
            this.fragment.hideKeyboard();
        }
    }
}
