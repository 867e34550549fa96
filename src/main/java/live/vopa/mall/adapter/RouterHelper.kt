package live.vopa.mall.adapter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import live.vopa.mall.fragment.BuyGoodDialogFragment
import unnamed.ActivityStack

/** Mall navigation from list items that hold no fragment manager: on the top activity. */
object RouterHelper {
    /**
     * The product's buy sheet (BuyGoodDialogFragment) with the product id, its category as
     * parent_id, and the caller's extras. The mall has one buy sheet, for category items
     * (isAngusCategory) and others alike.
     */
    fun toProductDetail(id: Int, businessId: Int?, isAngusCategory: Boolean, extras: Bundle?) {
        val activity = ActivityStack.getTopActivity() as? FragmentActivity ?: return
        val tag = "tag_all"
        BuyGoodDialogFragment().apply {
            arguments = Bundle().apply {
                extras?.let { putAll(it) }
                putInt("id", id)
                putInt("parent_id", businessId ?: 0)
                putString("tag", tag)
            }
        }.show(activity.supportFragmentManager, tag)
    }
}
