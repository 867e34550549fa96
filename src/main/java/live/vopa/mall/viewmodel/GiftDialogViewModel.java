/*
 * Loads one product's detail for a gift dialog by handing this instance and the product id to
 * getProductDetail, which can reach mallRepository and the loading flow through it.
 */
package live.vopa.mall.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.mall.MallRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class GiftDialogViewModel extends ViewModel {
    public final MallRepository mallRepository = new MallRepository();
    /**
     * Starts as Loading(false), so collectors have a State to read before the detail arrives.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<live.vopa.base.net.State<live.vopa.base.bean.ProductDetailBean>> loading = unnamed.StateFlowFactory.a(new live.vopa.base.net.State.Loading<>(false));

    public GiftDialogViewModel() {
    }

    public final void loadProductDetail(String productId, String skuId) {
        GiftDialogViewModelGetProductDetailKt.getProductDetail(this, productId);
    }
}
