/*
 * Acts as a one-character input funnel for a CodeView: whatever lands in the edit text is appended
 * to the view's code list, and the field is emptied again.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;

import live.vopa.base.widget.verification.CodeView;

public final class CodeTextWatcher implements TextWatcher {
    public final EditText editText;
    public final CodeView codeView;

    public CodeTextWatcher(EditText editText, CodeView codeView) {
        this.editText = editText;
        this.codeView = codeView;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        CodeView codeView = this.codeView;
        ArrayList codes = codeView.codes;
        // Clearing the field below fires this watcher again with empty text, and this guard makes
        // that call return at once.
        if (editable == null || editable.length() <= 0) {
            return;
        }
        // Each typed character is moved into the code list and the input is cleared.
        this.editText.setText("");
        // Once the list holds maxLength entries, further input is still cleared but dropped.
        if (codes.size() < codeView.maxLength) {
            codes.add(editable.toString());
            codeView.updateCodes();
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
