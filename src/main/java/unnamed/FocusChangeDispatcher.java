/*
 * One listener class serves several unrelated screens: kind picks the branch, and target is cast
 * to the type that branch expects, so a mismatched pair fails with a ClassCastException on the
 * first focus change. Depending on the branch, it forwards a focus gain, runs a callback, clears a
 * field and toggles the keyboard, hides the keyboard, or swaps an inline editor back to its
 * display row.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import live.vopa.game.crystal.CrystalGameBuyDialogFragment;

/* Routes focus changes to one of several handlers, chosen by kind. */
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        Object target = this.target;
        // Kinds 0, 5 and 7, and any value not listed, fall through to default and do nothing.
        switch (this.kind) {
            // 0: material TextInputLayout's clear-text end icon focus listener (library; the served material runs its own).
            case 1:
                // Only focus gains are forwarded; a focus loss is swallowed here.
                View.OnFocusChangeListener listener = (View.OnFocusChangeListener) target;
                if (hasFocus) {
                    listener.onFocusChange(view, hasFocus);
                    return;
                }
                return;
            case 2:
                CpContentController editorHolder = (CpContentController) target;
                if (hasFocus) {
                    // onFocused is optional, and a null callback means nothing happens on focus.
                    kotlin.jvm.functions.Function0 onFocused = editorHolder.onFocused;
                    if (onFocused != null) {
                        onFocused.invoke();
                    }
                }
                return;
            case 3:
                CrystalGameBuyDialogFragment fragment = (CrystalGameBuyDialogFragment) target;
                if (hasFocus) {
                    // Gaining focus wipes etBuyNumber first, so typing starts from empty rather
                    // than appending to the old text.
                    fragment.getBinding().etBuyNumber.setText("");
                    InputMethodManager keyboardManager = (InputMethodManager) ToastUtils2.getAppContext().getSystemService("input_method");
                    if (keyboardManager != null) {
                        // The call toggles the soft input with show flag SHOW_FORCED (2) and hide
                        // flag HIDE_IMPLICIT_ONLY (1).
                        keyboardManager.toggleSoftInput(2, 1);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                EditText[] editTexts = (EditText[]) target;
                // The keyboard stays open while any of the fields still has focus.
                for (EditText editText : editTexts) {
                    if (editText.hasFocus()) {
                        return;
                    }
                }
                // This is reached only when no field in the array holds focus, and an empty array
                // always reaches it. The keyboard is then hidden using the window token of the
                // view whose focus changed.
                Context context = view.getContext();
                InputMethodManager hidingManager = (InputMethodManager) context.getSystemService(InputMethodManager.class);
                if (hidingManager != null) {
                    hidingManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return;
                }
                return;
            // 5: material's dropdown-menu end icon focus listener (library).
            case 6:
                live.vopa.me.databinding.GoldRechargeItemBinding binding = (live.vopa.me.databinding.GoldRechargeItemBinding) target;
                // The view's enabled state mirrors focus, so leaving the field also disables it.
                view.setEnabled(hasFocus);
                // On a focus loss, displayLayout becomes VISIBLE (0) and the input, title, hint
                // and action views become GONE (8). On a gain, nothing is toggled.
                if (hasFocus) {
                    return;
                }
                ((ConstraintLayout) binding.displayLayout).setVisibility(0);
                ((EditText) binding.editInput).setVisibility(8);
                ((TextView) binding.editTitle).setVisibility(8);
                ((TextView) binding.editHint).setVisibility(8);
                ((TextView) binding.editAction).setVisibility(8);
                return;
            // 7: PanelSwitchHelper's PanelSwitchLayout edit-focus listener (library internals; the library runs its own).
            default:
                // material SearchView's edit-text focus listener (library).
                return;
        }
    }
}
