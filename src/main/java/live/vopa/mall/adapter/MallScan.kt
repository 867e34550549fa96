package live.vopa.mall.adapter

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import live.vopa.mall.fragment.BuyGoodDialogFragment

/** Opens a mall product from a list: the product's buy sheet (BuyGoodDialogFragment, arguments "id" and "tag"). */
object MallScan {
    fun entranceDetail(id: String, fragmentManager: FragmentManager?) {
        val manager = fragmentManager ?: return
        val goodId = id.toIntOrNull() ?: return
        BuyGoodDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("id", goodId)
                putString("tag", "tag_all")
            }
        }.show(manager, "tag_all")
    }
}
