/*
 * Feeds a mall home screen with categories, home content and a paged product list. Each is loaded
 * by launching a collector in the ViewModel's coroutine scope with this instance. Categories and
 * home each have their own State flow. The product list has separate flows for loading more and
 * for refreshing, so the screen can show the two actions apart.
 */
package live.vopa.mall.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.mall.MallRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class MallMainViewModel extends ViewModel {
    public final MallRepository mallRepository = new MallRepository();
    public final kotlinx.coroutines.flow.MutableStateFlow<live.vopa.base.net.State<java.util.List<live.vopa.base.bean.CategoryBean>>> categoriesState = unnamed.StateFlowFactory.a(new live.vopa.base.net.State.Loading<>(false));
    public final kotlinx.coroutines.flow.MutableStateFlow<live.vopa.base.net.State<live.vopa.base.bean.HomeBean>> homeState = unnamed.StateFlowFactory.a(new live.vopa.base.net.State.Loading<>(false));
    /**
     * Page counter for the product list, shared with the load-more and refresh collectors; in this
     * class only refresh sets it back to 1.
     */
    public int page = 1;
    public final kotlinx.coroutines.flow.MutableStateFlow<live.vopa.base.net.State<live.vopa.base.bean.ProductBean>> loading = unnamed.StateFlowFactory.a(new live.vopa.base.net.State.Loading<>(false));
    public final kotlinx.coroutines.flow.MutableStateFlow<live.vopa.base.net.State<live.vopa.base.bean.ProductBean>> refreshing = unnamed.StateFlowFactory.a(new live.vopa.base.net.State.Loading<>(false));

    public MallMainViewModel() {
    }

    public final void loadCategories() {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> MallMainViewModelGetCategoriesKt.collectCategories(this, c), 3);
    }

    public final void loadHome() {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> MallMainViewModelGetHomeKt.collectHome(this, c), 3);
    }

    public final void loadMore(String categoryId, String keyword) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> MallMainViewModelGetProductListLoadMoreKt.collectProductListLoadMore(this, categoryId, keyword, c), 3);
    }

    /**
     * page is reset before the launch, so the refresh collector starts with page already at 1.
     */
    public final void refresh(String categoryId, String keyword) {
        page = 1;
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> MallMainViewModelGetProductListRefreshKt.collectProductListRefresh(this, categoryId, keyword, c), 3);
    }
}
