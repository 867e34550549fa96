package live.vopa.mall.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.mall.MallRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class ShareWishViewModel extends ViewModel {
    public final MallRepository mallRepository = new MallRepository();
    public final kotlinx.coroutines.flow.g loading = HashUtils.v(false);

    public ShareWishViewModel() {
    }

    /**
     * Runs in viewModelScope, so a share still pending when the view model is cleared is
     * cancelled.
     */
    public final void shareToTrend(String productId) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new ShareWishViewModel$share2Trend$1(this, productId, null), 3);
    }
}
