/*
 * Holds the state for a list loaded page by page and forwards like, unlike and load requests to
 * MeDynamicListLaunches, passing this instance so the launcher can reach repository and the flows.
 * It has no delete action. Each action returns void, so results arrive only through the fields.
 */
package live.vopa.dynamic.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.bean.Dynamic;
import live.vopa.base.net.State;
import live.vopa.base.net.dynamic.DynamicRepository;

import unnamed.StateFlowFactory;
import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class MeDynamicListViewModel extends ViewModel {
    public final DynamicRepository repository = new DynamicRepository();
    public final MutableStateFlow stateFlow = StateFlowFactory.a(new State.Success<>(null));
    public final MutableStateFlow firstFlag = HashUtils.v(new State.Loading<>(false));
    public final MutableStateFlow secondFlag = HashUtils.v(new State.Loading<>(false));

    public MeDynamicListViewModel() {
        StateFlowFactory.a(new State.Loading<>(false));
    }

    /**
     * Reordered to (dynamic, position) for the launcher, as in DynamicListViewModel.
     */
    public final void dynamicLike(int position, Dynamic dynamic) {
        MeDynamicListLaunches.launchDynamicLike(this, dynamic, position);
    }

    public final void dynamicUnLike(int position, Dynamic dynamic) {
        MeDynamicListLaunches.launchDynamicUnLike(this, dynamic, position);
    }

    public final void getDynamicList(int page, String type) {
        // page and type keep their order here, while DynamicListViewModel passes type first.
        MeDynamicListLaunches.launchGetDynamicList(this, page, type);
    }
}
