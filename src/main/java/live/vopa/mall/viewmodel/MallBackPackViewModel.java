/*
 * Manages a backpack screen: it loads the categories and moves a product up or down. Each action
 * launches a collector in the ViewModel's coroutine scope and passes it this instance. The three
 * flows start in Loading(false) and are typed by result: category data, an up/down product result,
 * and a String outcome.
 */
package live.vopa.mall.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.mall.MallRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class MallBackPackViewModel extends ViewModel {
    public final MallRepository mallRepository = new MallRepository();
    public final kotlinx.coroutines.flow.MutableStateFlow<live.vopa.base.net.State<live.vopa.base.bean.MallCategoryBean>> loading = unnamed.StateFlowFactory.a(new live.vopa.base.net.State.Loading<>(false));
    public final kotlinx.coroutines.flow.MutableStateFlow<live.vopa.base.net.State<live.vopa.base.bean.UpProductBean>> updating = unnamed.StateFlowFactory.a(new live.vopa.base.net.State.Loading<>(false));
    public final kotlinx.coroutines.flow.MutableStateFlow<live.vopa.base.net.State<String>> categoriesLoading = unnamed.StateFlowFactory.a(new live.vopa.base.net.State.Loading<>(false));

    public MallBackPackViewModel() {
    }

    public final void loadBackPackCategories() {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> MallBackPackViewModelGetBackPackCategoriesKt.collectBackPackCategories(this, c), 3);
    }

    /**
     * upProduct and downProduct take only the product id and run separate collectors. Nothing here
     * stops both from running at once for the same product.
     */
    public final void upProduct(String productId) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> MallBackPackViewModelUpProductKt.collectUpProduct(this, productId, c), 3);
    }

    public final void downProduct(String productId) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> MallBackPackViewModelDownProductKt.collectDownProduct(this, productId, c), 3);
    }
}
