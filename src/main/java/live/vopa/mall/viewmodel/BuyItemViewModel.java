package live.vopa.mall.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.State;
import live.vopa.base.net.mall.MallRepository;

import unnamed.HashUtils;
import unnamed.CoroutineLauncher;
import unnamed.StateFlowFactory;
import unnamed.ServiceFactory;

/**
 * Each action launches its own job in viewModelScope with no guard between them, so several can be
 * in flight at once.
 */
public final class BuyItemViewModel extends ViewModel {
    public final MallRepository mallRepository;
    public final kotlinx.coroutines.flow.g loadingState;
    public final kotlinx.coroutines.flow.g productState;
    public final kotlinx.coroutines.flow.g wishLoading;
    public final kotlinx.coroutines.flow.g buyLoading;
    public final kotlinx.coroutines.flow.g deleteLoading;

    public BuyItemViewModel() {
        this.mallRepository = new MallRepository();
        new MutableLiveData<>();
        // loadingState and productState start as State.Loading(false), so observers never see
        // null.
        this.loadingState = StateFlowFactory.a(new State.Loading(false));
        kotlin.a.a(new ServiceFactory(12));
        this.productState = StateFlowFactory.a(new State.Loading(false));
        this.wishLoading = HashUtils.v(false);
        this.buyLoading = HashUtils.v(false);
        this.deleteLoading = HashUtils.v(false);
    }

    /**
     * A wish entry is added by product and sku here, but deleteWish below takes only the product
     * id.
     */
    public final void addWishList(String productId, String skuId) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new BuyItemViewModel$addWishList$1(this, productId, skuId, null), 3);
    }

    /**
     * A second call does not cancel an earlier purchase job; both run to completion unless the
     * scope is cleared.
     */
    public final void buyProduct(String productId, String skuId, String num, Integer isWishData) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new BuyItemViewModel$buyProduct$1(this, productId, skuId, isWishData, null), 3);
    }

    public final void deleteWish(String productId) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new BuyItemViewModel$deleteWish$1(this, productId, null), 3);
    }

    public final void getProductDetail(String productId, String skuId) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new BuyItemViewModel$getProductDetail$1(this, productId, skuId, null), 3);
    }

    public final void upProduct(String productId) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new BuyItemViewModel$upProduct$1(this, productId, null), 3);
    }
}
