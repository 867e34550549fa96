/*
 * Loads a paged product list with separate load-more and refresh helpers, using the page counter
 * inherited from MallViewModel. Each call launches a coroutine in the ViewModel's scope and passes
 * this instance along.
 */
package live.vopa.mall.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.mall.MallRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class PreciousFragmentViewModel extends MallViewModel {
    public final MallRepository mallRepository = new MallRepository();

    public PreciousFragmentViewModel() {
    }

    public final void loadMore(String categoryId, String keyword) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> PreciousFragmentViewModelGetProductListLoadMoreKt.getProductListLoadMore(this, categoryId, keyword, c), 3);
    }

    public final void refresh(String categoryId, String keyword) {
        // refresh rewinds page to 1 before launching, so its helper starts from the first page;
        // loadMore never changes page here.
        page = 1;
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> PreciousFragmentViewModelGetProductListRefreshKt.getProductListRefresh(this, categoryId, keyword, c), 3);
    }
}
