package live.vopa.mall.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.mall.MallRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

/**
 * Categories, home data and the paged product list each load in their own job.
 */
public final class MallMainViewModel extends ViewModel {
    public final MallRepository mallRepository = new MallRepository();
    public final kotlinx.coroutines.flow.g categoriesState = HashUtils.v(false);
    public final kotlinx.coroutines.flow.g homeState = HashUtils.v(false);
    public int page = 1;
    public final kotlinx.coroutines.flow.g loading = HashUtils.v(false);
    public final kotlinx.coroutines.flow.g refreshing = HashUtils.v(false);

    public MallMainViewModel() {
    }

    /**
     * loadCategories and loadHome are independent and may finish in either order.
     */
    public final void loadCategories() {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new MallMainViewModel$getCategories$1(this, null), 3);
    }

    public final void loadHome() {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new MallMainViewModel$getHome$1(this, null), 3);
    }

    /**
     * Leaves page as it is; the job reads whatever value it holds now.
     */
    public final void loadMore(String categoryId, String keyword) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new MallMainViewModel$getProductListLoadMore$1(this, categoryId, keyword, null), 3);
    }

    public final void refresh(String categoryId, String keyword) {
        // Reset before the launch so the refresh job starts from page 1.
        page = 1;
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new MallMainViewModel$getProductListRefresh$1(this, categoryId, keyword, null), 3);
    }
}
