package live.vopa.mall.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.mall.MallRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class WishDialogViewModel extends ViewModel {
    public final MallRepository mallRepository = new MallRepository();
    public final kotlinx.coroutines.flow.g loading = HashUtils.v(false);
    public final kotlinx.coroutines.flow.g detailLoading = HashUtils.v(false);

    public WishDialogViewModel() {
    }

    /**
     * Deletes by wishId, whereas the purchase screen deletes by productId.
     */
    public final void deleteWish(String wishId) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new WishDialogViewModel$deleteWish$1(this, wishId, null), 3);
    }

    /**
     * Independent of deleteWish; both jobs may be in flight at the same time.
     */
    public final void loadProductDetail(String productId, String skuId) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new WishDialogViewModel$getProductDetail$1(this, productId, skuId, null), 3);
    }
}
