/*
 * Inflates the gold recharge layout and wraps its root and its recycler view in a binding. If the
 * recycler view is absent, it logs the view's resource name and returns null.
 */
package live.vopa.me.wallet.ui.gold

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import live.vopa.me.R
import unnamed.AppUtils4
import unnamed.ErrorLogger
import unnamed.GoldRechargeFragmentBinding

internal object GoldRechargeFragmentInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> GoldRechargeFragmentBinding? {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): GoldRechargeFragmentBinding? {
        // The view is inflated unattached and added by hand. When attachToRoot is true, container
        // must not be null, or the !! throws.
        val root = inflater.inflate(R.layout.gold_recharge_fragment, container, false)
        if (attachToRoot) {
            container!!.addView(root)
        }
        return (AppUtils4.findViewByIdRecursive(
            R.id.gold_recycler_view,
            root
        ) as RecyclerView?)?.let {
            // The layout's root must be a FrameLayout, or this cast throws.
            GoldRechargeFragmentBinding(root as FrameLayout, it)
        } ?: run {
            ErrorLogger.error(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.gold_recycler_view)
            )
            null
        }
    }
}
