package unnamed

import android.view.View
import live.vopa.mall.dialog.WishDialogFragment

/**
 * Clicks of the wish dialog. Kind 19, its remove button: takes the product off the wishlist (a fast
 * repeat tap is ignored); the dialog closes when the removal succeeds.
 */
internal class WishDialogClickListener(private val fragment: WishDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 19 && !AppUtils2.isFastDoubleClick(v.id)) {
            fragment.viewModel.deleteWish(fragment.wish?.product_id)
        }
    }
}
