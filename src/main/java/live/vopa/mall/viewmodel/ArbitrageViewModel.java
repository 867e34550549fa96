/*
 * Runs a paged product list by passing this class's MallRepository to launchProductList, which is
 * inherited from MallViewModel. refresh first rewinds the inherited page counter to 1.
 */
package live.vopa.mall.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.mall.MallRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class ArbitrageViewModel extends MallViewModel {
    public final MallRepository mallRepository = new MallRepository();

    public ArbitrageViewModel() {
    }

    public final void loadMore(String categoryId, String keyword) {
        launchProductList(mallRepository, categoryId, keyword, 0);
    }

    /**
     * The last argument is 1 here and 0 in loadMore, and that value is the only other difference
     * between the two calls.
     */
    public final void refresh(String categoryId, String keyword) {
        page = 1;
        launchProductList(mallRepository, categoryId, keyword, 1);
    }
}
