package unnamed

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.ProductDetailBean
import live.vopa.base.net.State
import live.vopa.mall.dialog.WishDialogFragment

/**
 * The wished product's details (WishDialogViewModel.loading): the dress preview shows the item
 * when it can preview its category, and hides otherwise.
 */
internal class WishLoadingCollector(private val fragment: WishDialogFragment) : FlowCollector<State<ProductDetailBean>> {
    override suspend fun emit(value: State<ProductDetailBean>) {
        if (value !is State.Success) return
        val info = value.data?.info
        val dressView = (fragment.binding as DressOrderItemBinding).dressView
        dressView.isVisible = dressView.setProductInfo(info?.category_id ?: 0, info)
    }
}
