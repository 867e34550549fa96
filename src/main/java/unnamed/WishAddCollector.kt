package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.AddWishResp
import live.vopa.base.net.State
import live.vopa.mall.R
import live.vopa.mall.fragment.BuyItemDialogFragment

/**
 * Adding the product to the wishlist (BuyItemViewModel.wishLoading), the counterpart of
 * WishRemoveCollector: on success the product counts as wished, a toast says so and the button
 * offers the removal.
 */
class WishAddCollector(private val fragment: BuyItemDialogFragment) : FlowCollector<State<AddWishResp>> {
    override suspend fun emit(value: State<AddWishResp>) {
        if (value !is State.Success) return
        fragment.productDetail?.info?.is_wish = 1
        ToastUtils2.showToast(fragment.getString(R.string.mall_wish_add_success))
        fragment.getBinding<NobilityDressBinding>().addWishView.text = fragment.getString(R.string.mall_remove_from_wishlist)
    }
}
