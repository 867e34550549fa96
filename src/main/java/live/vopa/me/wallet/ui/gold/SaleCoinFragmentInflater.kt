/*
 * Inflates the gold sale layout, finds each required view by id and builds a
 * GoldSaleCoinsFragmentBinding from them. The lookups run in a fixed order, and the first missing
 * view ends the call: its resource name is logged and null is returned. Three views, cardUser,
 * inputUserId and tilUid, are looked up only to require that they exist, and they are not passed
 * to the binding.
 */
package live.vopa.me.wallet.ui.gold

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.core.ui.widget.UserCodeView
import live.vopa.me.R
import unnamed.AppUtils4
import unnamed.ErrorLogger
import unnamed.GoldSaleCoinsFragmentBinding

internal object SaleCoinFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> GoldSaleCoinsFragmentBinding? {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): GoldSaleCoinsFragmentBinding? {
        // The view is inflated unattached and added by hand. With attachToRoot true, a null
        // container makes the !! throw.
        val root = inflater.inflate(R.layout.gold_sale_coins_fragment, container, false)
        if (attachToRoot) {
            container!!.addView(root)
        }
        (AppUtils4.findViewByIdRecursive(R.id.cardUser, root) as ConstraintLayout?)
            ?: return goldSaleCoinsMissing(root, R.id.cardUser)
        val clSaleContent =
            (AppUtils4.findViewByIdRecursive(R.id.cl_sale_content, root) as ConstraintLayout?)
                ?: return goldSaleCoinsMissing(root, R.id.cl_sale_content)
        val etAmount = (AppUtils4.findViewByIdRecursive(R.id.etAmount, root) as TextInputEditText?)
            ?: return goldSaleCoinsMissing(root, R.id.etAmount)
        val etUid = (AppUtils4.findViewByIdRecursive(R.id.etUid, root) as TextInputEditText?)
            ?: return goldSaleCoinsMissing(root, R.id.etUid)
        (AppUtils4.findViewByIdRecursive(R.id.inputUserId, root) as TextView?)
            ?: return goldSaleCoinsMissing(root, R.id.inputUserId)
        val ivAvatar = (AppUtils4.findViewByIdRecursive(R.id.ivAvatar, root) as DecorationAvatarView?)
            ?: return goldSaleCoinsMissing(root, R.id.ivAvatar)
        (AppUtils4.findViewByIdRecursive(R.id.tilUid, root) as TextInputLayout?)
            ?: return goldSaleCoinsMissing(root, R.id.tilUid)
        // tvGoldCount is found here but goes last into the binding constructor, after
        // userCodeView.
        val tvGoldCount = (AppUtils4.findViewByIdRecursive(R.id.tv_gold_count, root) as TextView?)
            ?: return goldSaleCoinsMissing(root, R.id.tv_gold_count)
        val tvId = (AppUtils4.findViewByIdRecursive(R.id.tvId, root) as TextView?)
            ?: return goldSaleCoinsMissing(root, R.id.tvId)
        val tvName = (AppUtils4.findViewByIdRecursive(R.id.tvName, root) as TextView?)
            ?: return goldSaleCoinsMissing(root, R.id.tvName)
        val userCodeView = (AppUtils4.findViewByIdRecursive(R.id.user_code_view, root) as UserCodeView?)
            ?: return goldSaleCoinsMissing(root, R.id.user_code_view)
        // The layout's root must be a NestedScrollView, or the cast below throws.
        return GoldSaleCoinsFragmentBinding(
            root as NestedScrollView,
            clSaleContent,
            etAmount,
            etUid,
            ivAvatar,
            tvId,
            tvName,
            userCodeView,
            tvGoldCount
        )
    }

    /**
     * Shared failure path for every lookup above: it logs the missing view's resource name and
     * returns null, which invoke then returns.
     */
    private fun goldSaleCoinsMissing(root: View, id: Int): GoldSaleCoinsFragmentBinding? {
        ErrorLogger.error("Missing required view with ID: " + root.resources.getResourceName(id))
        return null
    }
}
