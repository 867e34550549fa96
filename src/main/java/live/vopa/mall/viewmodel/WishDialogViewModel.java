/*
 * Serves a wish dialog with two actions: deleting a wish by id, and loading a product's detail by
 * product and sku id. Each is launched as a coroutine in the ViewModel's scope with this instance.
 * Both flows start in Loading(false); one is typed for ProductDetailBean and the other for a
 * String result.
 */
package live.vopa.mall.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.mall.MallRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class WishDialogViewModel extends ViewModel {
    public final MallRepository mallRepository = new MallRepository();
    public final kotlinx.coroutines.flow.MutableStateFlow<live.vopa.base.net.State<live.vopa.base.bean.ProductDetailBean>> loading = unnamed.StateFlowFactory.a(new live.vopa.base.net.State.Loading<>(false));
    public final kotlinx.coroutines.flow.MutableStateFlow<live.vopa.base.net.State<String>> detailLoading = unnamed.StateFlowFactory.a(new live.vopa.base.net.State.Loading<>(false));

    public WishDialogViewModel() {
    }

    /**
     * wishId is forwarded as given, and the helper reaches the flows through this instance.
     */
    public final void deleteWish(String wishId) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> WishDialogViewModelDeleteWishKt.deleteWish(this, wishId, c), 3);
    }

    public final void loadProductDetail(String productId, String skuId) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> WishDialogViewModelGetProductDetailKt.getProductDetail(this, productId, skuId, c), 3);
    }
}
