/*
 * Launches share2Trend in the ViewModel's coroutine scope with this instance and a product id. Its
 * one flow is typed State<Object>, so it accepts any result type.
 */
package live.vopa.mall.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.mall.MallRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class ShareWishViewModel extends ViewModel {
    public final MallRepository mallRepository = new MallRepository();
    public final kotlinx.coroutines.flow.MutableStateFlow<live.vopa.base.net.State<Object>> loading = unnamed.StateFlowFactory.a(new live.vopa.base.net.State.Loading<>(false));

    public ShareWishViewModel() {
    }

    /**
     * productId is not checked here, so a null or empty id goes straight to the helper.
     */
    public final void shareToTrend(String productId) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> ShareWishViewModelShare2TrendKt.share2Trend(this, productId, c), 3);
    }
}
