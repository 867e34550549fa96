/*
 * Builds the dialog's view binding from game_recharge_dialog_fragment and checks that each
 * required child view exists. Views are looked up in a fixed order, and the first missing one is
 * logged by resource name before null is returned. The fragment applies !! to this result, so a
 * missing view is logged and then ends in a NullPointerException.
 */
package live.vopa.me.wallet.router.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import live.vopa.me.R
import unnamed.ErrorLogger
import unnamed.GameRechargeDialogFragmentBinding
import unnamed.ViewBindingUtils

object RechargeDialogBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> GameRechargeDialogFragmentBinding? {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): GameRechargeDialogFragmentBinding? {
        // Inflated without attaching so the view can be added by hand; with attachToParent true a
        // null parent throws.
        val view = inflater.inflate(R.layout.game_recharge_dialog_fragment, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // Every view below is required; the id of the first missing one is reported.
        var id = R.id.btn_recharge
        val btnRecharge = ViewBindingUtils.findChildViewById(id, view) as TextView?
        if (btnRecharge != null) {
            id = R.id.layout_bottom
            // layout_bottom, tv_help, tv_terms and tv_title are only checked for presence; they
            // are not stored in the binding.
            if ((ViewBindingUtils.findChildViewById(id, view) as LinearLayout?) != null) {
                id = R.id.rv_recharge
                val rvRecharge = ViewBindingUtils.findChildViewById(id, view) as RecyclerView?
                if (rvRecharge != null) {
                    id = R.id.tv_balance_value
                    val tvBalanceValue = ViewBindingUtils.findChildViewById(id, view) as TextView?
                    if (tvBalanceValue != null) {
                        id = R.id.tv_help
                        if ((ViewBindingUtils.findChildViewById(id, view) as TextView?) != null) {
                            id = R.id.tv_terms
                            if ((ViewBindingUtils.findChildViewById(id, view) as TextView?) != null) {
                                id = R.id.tv_title
                                if ((ViewBindingUtils.findChildViewById(id, view) as TextView?) != null) {
                                    // The root must be a ConstraintLayout or this cast throws.
                                    return GameRechargeDialogFragmentBinding(
                                        view as ConstraintLayout,
                                        btnRecharge,
                                        rvRecharge,
                                        tvBalanceValue
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        ErrorLogger.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }
}
