package live.vopa.mall.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.mall.MallRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class SearchViewModel extends ViewModel {
    public final MallRepository mallRepository = new MallRepository();
    public final kotlinx.coroutines.flow.g loading = HashUtils.v(false);

    public SearchViewModel() {
    }

    /**
     * Every call starts a new search without cancelling earlier ones, so results may arrive out of
     * order.
     */
    public final void searchProduct(String keyword) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new SearchViewModel$searchProduct$1(this, keyword, null), 3);
    }
}
