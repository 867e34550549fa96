/*
 * Runs a product search by keyword by launching searchProduct in the ViewModel's coroutine scope
 * with this instance. Its single flow is typed for ProductBean and starts in Loading(false).
 */
package live.vopa.mall.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.mall.MallRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class SearchViewModel extends ViewModel {
    public final MallRepository mallRepository = new MallRepository();
    public final kotlinx.coroutines.flow.MutableStateFlow<live.vopa.base.net.State<live.vopa.base.bean.ProductBean>> loading = unnamed.StateFlowFactory.a(new live.vopa.base.net.State.Loading<>(false));

    public SearchViewModel() {
    }

    /**
     * Each search launches a new coroutine, and a search already running is not cancelled here.
     */
    public final void searchProduct(String keyword) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> SearchViewModelSearchProductKt.searchProduct(this, keyword, c), 3);
    }
}
