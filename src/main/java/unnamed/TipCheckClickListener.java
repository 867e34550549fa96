package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import live.vopa.room.mic.queue.TipCheckDialog;

/**
 * The tip check dialog's two buttons (0 confirm, 1 cancel): both close the dialog; confirm runs the
 * dialog's callback with the "don't remind me again" box, cancel runs the owner's action.
 */
public final class TipCheckClickListener implements View.OnClickListener {
    public final TipCheckDialog dialog;
    public final int button;

    public TipCheckClickListener(TipCheckDialog dialog, int button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        boolean dontRemind = ((CommonTipCheckDialogBinding) dialog.getBinding()).dialogTips.isChecked();
        dialog.dismiss();
        Object action = button == 0 ? dialog.callback.target : dialog.owner.target;
        if (action instanceof Function1) {
            ((Function1) action).invoke(dontRemind);
        } else if (action instanceof Function0) {
            ((Function0) action).invoke();
        }
    }
}
