/*
 * Holds the state for a list loaded page by page and forwards like, unlike, delete and load
 * requests to DynamicListLaunches, passing this instance so the launcher can reach repository and
 * the flows. Each action returns void, so results arrive only through the fields.
 */
package live.vopa.dynamic.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.bean.Dynamic;
import live.vopa.base.net.State;
import live.vopa.base.net.dynamic.DynamicRepository;

import unnamed.StateFlowFactory;
import unnamed.ProviderLambda;
import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class DynamicListViewModel extends ViewModel {
    public final DynamicRepository repository = new DynamicRepository();
    public final MutableStateFlow stateFlow = StateFlowFactory.a(new State.Success<>(null));
    public final MutableStateFlow firstFlag = HashUtils.v(Boolean.FALSE);
    public final MutableStateFlow secondFlag = HashUtils.v(new State.Loading<>(false));
    public final MutableStateFlow thirdFlag = HashUtils.v(new State.Loading<>(false));
    public final kotlin.Lazy lazyValue;

    public DynamicListViewModel() {
        StateFlowFactory.a(new State.Loading<>(false));
        // lazy with no mode is synchronized: ProviderLambda(0) runs on the first getValue() and
        // that one result is kept.
        this.lazyValue = kotlin.LazyKt.lazy(new ProviderLambda(0));
    }

    public final void deleteDynamic(int id) {
        DynamicListLaunches.launchDeleteDynamic(this, id);
    }

    /**
     * Public order is (position, dynamic), but the launcher takes (dynamic, position).
     */
    public final void dynamicLike(int position, Dynamic dynamic) {
        DynamicListLaunches.launchDynamicLike(this, dynamic, position);
    }

    public final void dynamicUnLike(int position, Dynamic dynamic) {
        DynamicListLaunches.launchDynamicUnLike(this, dynamic, position);
    }

    /**
     * Swapped here too: the launcher receives type before page.
     */
    public final void getDynamicList(int page, String type) {
        DynamicListLaunches.launchGetDynamicList(this, type, page);
    }
}
