package live.vopa.mall.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.mall.MallRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class MallBackPackViewModel extends ViewModel {
    public final MallRepository mallRepository = new MallRepository();
    public final kotlinx.coroutines.flow.g loading = HashUtils.v(false);
    public final kotlinx.coroutines.flow.g updating = HashUtils.v(false);
    public final kotlinx.coroutines.flow.g categoriesLoading = HashUtils.v(false);

    public MallBackPackViewModel() {
    }

    /**
     * Runs in viewModelScope, so a pending request is cancelled once this view model is cleared.
     */
    public final void loadBackPackCategories() {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new MallBackPackViewModel$getBackPackCategories$1(this, null), 3);
    }

    /**
     * Up and down are separate jobs with no ordering; a later call does not cancel an earlier one
     * for the same product.
     */
    public final void upProduct(String productId) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new MallBackPackViewModel$upProduct$1(this, productId, null), 3);
    }

    public final void downProduct(String productId) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new MallBackPackViewModel$downProduct$1(this, productId, null), 3);
    }
}
