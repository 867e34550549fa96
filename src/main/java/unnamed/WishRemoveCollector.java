/*
 * Handles the result of removing a product from the buy dialog's wish list. On success it sets
 * is_wish to 0 on the loaded product info, if the details and info exist. It then shows a success
 * toast and sets the button label back to the add-to-wishlist text. Other states do nothing, and
 * it returns Unit.INSTANCE.
 */
package unnamed;

import live.vopa.base.bean.ProductDetailBean;
import live.vopa.base.net.State;
import live.vopa.mall.R;
import live.vopa.mall.fragment.BuyItemDialogFragment;
import kotlin.coroutines.Continuation;

public final class WishRemoveCollector implements ValueEmitter {
    public final BuyItemDialogFragment fragment;

    public WishRemoveCollector(BuyItemDialogFragment buyItemDialogFragment) {
        this.fragment = buyItemDialogFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ProductDetailBean.InfoBean info;
        State state = (State) obj;
        boolean isSuccess = state instanceof State.Success;
        if (isSuccess) {
            BuyItemDialogFragment buyItemDialogFragment = this.fragment;
            ProductDetailBean productDetailBean = buyItemDialogFragment.productDetail;
            if (productDetailBean != null && (info = productDetailBean.getInfo()) != null) {
                info.setIs_wish(0);
            }
            ToastUtils2.showToast(buyItemDialogFragment.getString(R.string.mall_wish_remove_success));
            ((NobilityDressBinding) buyItemDialogFragment.getBinding()).addWishView.setText(buyItemDialogFragment.getString(R.string.mall_add_to_wishlist));
        }
        return Unit.INSTANCE;
    }
}
