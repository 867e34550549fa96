package unnamed

import android.view.View
import live.vopa.core.ui.dialog.CommonTipCheckDialogFragment

/** The tip-check dialog's buttons: kind 0 confirms, any other kind cancels; either sends the result, then closes the dialog. */
class TipDialogButtonListener(private val dialog: CommonTipCheckDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.sendResult(if (kind == 0) "confirm" else "cancel")
        dialog.dismissAllowingStateLoss()
    }
}
