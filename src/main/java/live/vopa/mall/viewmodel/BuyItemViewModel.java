/*
 * Gathers the product-detail, wish-list and purchase actions of a buy screen. Each method forwards
 * this instance and its arguments to a matching helper, which can reach mallRepository and the
 * State flows through it. Every flow starts holding a Loading(false) state, so a collector has a
 * State value to read before any request finishes.
 */
package live.vopa.mall.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.State;
import live.vopa.base.net.mall.MallRepository;

import unnamed.HashUtils;
import unnamed.CoroutineLauncher;
import unnamed.StateFlowFactory;

public final class BuyItemViewModel extends ViewModel {
    public final MallRepository mallRepository;
    /**
     * Typed for any State, while each of the other flows is tied to one response bean.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<State<?>> loadingState;
    public final kotlinx.coroutines.flow.MutableStateFlow<State<live.vopa.base.bean.ProductDetailBean>> productState;
    public final kotlinx.coroutines.flow.MutableStateFlow<State<live.vopa.base.bean.AddWishResp>> wishLoading;
    public final kotlinx.coroutines.flow.MutableStateFlow<State<live.vopa.base.bean.BuyProductBean>> buyLoading;
    public final kotlinx.coroutines.flow.MutableStateFlow<State<String>> deleteLoading;

    public BuyItemViewModel() {
        this.mallRepository = new MallRepository();
        new MutableLiveData<>();
        this.loadingState = StateFlowFactory.a(new State.Loading<>(false));
        kotlin.LazyKt.lazy(() -> new MutableLiveData<>());
        this.productState = StateFlowFactory.a(new State.Loading<>(false));
        this.wishLoading = StateFlowFactory.a(new State.Loading<>(false));
        this.buyLoading = StateFlowFactory.a(new State.Loading<>(false));
        this.deleteLoading = StateFlowFactory.a(new State.Loading<>(false));
    }

    public final void addWishList(String productId, String skuId) {
        BuyItemViewModelAddWishListKt.addWishList(this, productId, skuId);
    }

    public final void buyProduct(String productId, String skuId, String num, Integer isWishData) {
        // num is parsed with toIntOrNull, so a null, empty or non-numeric string such as "2x"
        // reaches the helper as null, while "3" arrives as 3.
        BuyItemViewModelBuyProductKt.buyProduct(this, productId, skuId, num == null ? null : kotlin.text.StringsKt.toIntOrNull(num));
    }

    public final void deleteWish(String productId) {
        BuyItemViewModelDeleteWishKt.deleteWish(this, productId);
    }

    public final void getProductDetail(String productId, String skuId) {
        BuyItemViewModelGetProductDetailKt.getProductDetail(this, productId, skuId);
    }

    public final void upProduct(String productId) {
        BuyItemViewModelUpProductKt.upProduct(this, productId);
    }
}
