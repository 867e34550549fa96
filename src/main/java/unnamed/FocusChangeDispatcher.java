package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.Iterator;

import live.vopa.game.crystal.CrystalGameBuyDialogFragment;
import live.vopa.me.wallet.ui.gold.GoldRechargeAdapter;

/* Routes focus changes to one of several handlers, chosen by kind. */
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    /**
     * kind decides what type target must be, because each case casts it. A mismatch throws
     * ClassCastException. Kinds 0 to 7 have their own cases, and any other value takes the
     * SearchView path.
     */
    public final int kind;
    public final Object target;

    public FocusChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ClearIconController clearIconController = (ClearIconController) target;
                // The icon state is recomputed on both focus gain and focus loss.
                clearIconController.showIcon(clearIconController.shouldShowIcon());
                return;
            case 1:
                View.OnFocusChangeListener listener = (View.OnFocusChangeListener) target;
                // Only focus gains are passed on; focus losses are dropped.
                if (hasFocus) {
                    listener.onFocusChange(view, hasFocus);
                    return;
                }
                return;
            case 2:
                EditorHolder editorHolder = (EditorHolder) target;
                if (hasFocus) {
                    NoArgCallback onFocused = editorHolder.onFocused;
                    // With no onFocused callback, gaining focus does nothing.
                    if (onFocused != null) {
                        onFocused.invoke();
                    }
                }
                return;
            case 3:
                CrystalGameBuyDialogFragment fragment = (CrystalGameBuyDialogFragment) target;
                // On focus gain the amount field is emptied before the keyboard is toggled. Losing
                // focus leaves both alone.
                if (hasFocus) {
                    ((CrystalGameBuyDialogBinding) fragment.getBinding()).amountInput.setText("");
                    InputMethodManager keyboardManager = (InputMethodManager) ToastUtils2.getAppContext().getSystemService("input_method");
                    // If there is no input method service, the keyboard is simply not toggled.
                    if (keyboardManager != null) {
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
                // The keyboard is hidden with the window token of the view that lost focus.
                Context context = view.getContext();
                InputMethodManager hidingManager = (InputMethodManager) context.getSystemService(InputMethodManager.class);
                if (hidingManager != null) {
                    hidingManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return;
                }
                return;
            case 5:
                ControllerHost controllerHost = (ControllerHost) target;
                // The flag is stored before refreshIconState so the refresh sees the new focus
                // state.
                controllerHost.editTextFocused = hasFocus;
                controllerHost.refreshIconState();
                if (hasFocus) {
                    return;
                }
                // Losing focus also unchecks the icon and clears popupDirty.
                controllerHost.setIconChecked(false);
                controllerHost.popupDirty = false;
                return;
            case 6:
                ItemRoomManagerBinding binding = (ItemRoomManagerBinding) target;
                int defaultType = GoldRechargeAdapter.defaultType;
                // The view is enabled only while it holds focus.
                view.setEnabled(hasFocus);
                // On focus loss the display layout becomes visible (0) and every edit widget is
                // hidden (8).
                if (hasFocus) {
                    return;
                }
                ((ConstraintLayout) binding.displayLayout).setVisibility(0);
                ((EditText) binding.editInput).setVisibility(8);
                ((TextView) binding.editTitle).setVisibility(8);
                ((TextView) binding.editHint).setVisibility(8);
                ((TextView) binding.editAction).setVisibility(8);
                return;
            case 7:
                PanelSwitchLayout panelLayout = (PanelSwitchLayout) target;
                int layoutConstant = PanelSwitchLayout.G;
                ArrayList loggers = panelLayout.d;
                if (loggers != null) {
                    Iterator it = loggers.iterator();
                    while (it.hasNext()) {
                        PanelLogger panelLogger = (PanelLogger) it.next();
                        PanelLogger.log("OnEditFocusChangeListener#onFocusChange", "EditText has focus ( " + hasFocus + " )");
                    }
                }
                int state = panelLayout.k;
                // Only state 0, or a state PanelSwitchLayout.i accepts, leads to the b call.
                // Otherwise the change is only logged.
                if (state == 0 || PanelSwitchLayout.i(state)) {
                    PanelSwitchLayout.b(panelLayout, 3);
                    return;
                }
                return;
            default:
                SearchView searchView = (SearchView) target;
                // Only focus loss hides the keyboard; gaining focus does nothing.
                if (!hasFocus) {
                    // When searchView.A is set and an insets controller exists, the controller
                    // hides the keyboard and the manager path is skipped.
                    if (searchView.A) {
                        InsetsControllerCompat insetsControllerCompat = ViewSupport.getInsetsController(view);
                        if (insetsControllerCompat != null) {
                            insetsControllerCompat.impl.hideKeyboard();
                            return;
                        }
                    }
                    // Falls back to the input method manager when no insets controller is available.
                    Context searchContext = view.getContext();
                    InputMethodManager searchKeyboardManager = (InputMethodManager) searchContext.getSystemService(InputMethodManager.class);
                    if (searchKeyboardManager != null) {
                        searchKeyboardManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        return;
                    }
                    return;
                }
                int searchConstant = SearchView.G;
                return;
        }
    }
}
