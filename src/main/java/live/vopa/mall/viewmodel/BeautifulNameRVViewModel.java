/*
 * Holds the state for a paged product list. loadMore and refresh each launch a collector in the
 * ViewModel's coroutine scope and pass it this instance, so the collector can use mallRepository,
 * page and the two Loading flows. refresh rewinds page to 1 before it launches, while loadMore
 * leaves page as it is.
 */
package live.vopa.mall.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.mall.MallRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class BeautifulNameRVViewModel extends ViewModel {
    public final MallRepository mallRepository = new MallRepository();
    /**
     * Page counter shared with the collectors through this instance; it starts at 1, and in this
     * class only refresh sets it back to 1.
     */
    public int page = 1;
    // Both start as a quiet Loading state: the page's collectors read every value as a State.
    public final kotlinx.coroutines.flow.MutableStateFlow loading = HashUtils.v(new live.vopa.base.net.State.Loading<>(false));
    public final kotlinx.coroutines.flow.MutableStateFlow refreshing = HashUtils.v(new live.vopa.base.net.State.Loading<>(false));

    public BeautifulNameRVViewModel() {
    }

    public final void loadMore(String categoryId, String keyword) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> BeautifulNameRVViewModelGetProductListKt.collectProductListLoadMore(this, categoryId, keyword, c), 3);
    }

    public final void refresh(String categoryId, String keyword) {
        page = 1;
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> BeautifulNameRVViewModelGetProductListKt.collectProductListRefresh(this, categoryId, keyword, c), 3);
    }
}
