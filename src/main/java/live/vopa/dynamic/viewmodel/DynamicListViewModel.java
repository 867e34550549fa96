package live.vopa.dynamic.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.bean.Dynamic;
import live.vopa.base.net.State;
import live.vopa.base.net.dynamic.DynamicRepository;

import unnamed.StateFlowFactory;
import unnamed.ProviderLambda;
import unnamed.k53;
import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

/**
 * List screen state. Requests run in viewModelScope and are cancelled when the ViewModel is
 * cleared.
 */
public final class DynamicListViewModel extends ViewModel {
    public final DynamicRepository repository = new DynamicRepository();
    /**
     * The flow starts as Success with null data, not Loading. Until a load finishes, any reader
     * sees Success carrying null.
     */
    public final MutableStateFlow stateFlow = StateFlowFactory.a(new State.Success<>(null));
    public final MutableStateFlow firstFlag = HashUtils.v(Boolean.FALSE);
    public final MutableStateFlow secondFlag = HashUtils.v(Boolean.FALSE);
    public final MutableStateFlow thirdFlag = HashUtils.v(Boolean.FALSE);
    public final k53 lazyValue;

    public DynamicListViewModel() {
        StateFlowFactory.a(new State.Loading<>(false));
        // A final field must be assigned exactly once. Its value is built here, after the field
        // initializers above have run.
        this.lazyValue = kotlin.a.a(new ProviderLambda(0));
    }

    public final void deleteDynamic(int id) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new DynamicListViewModel$deleteDynamic$1(this, id, null), 3);
    }

    public final void dynamicLike(int position, Dynamic dynamic) {
        // The coroutine takes dynamic before position, the reverse of this method's parameters.
        // Keep that order if either signature changes.
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new DynamicListViewModel$dynamicLike$1(this, dynamic, position, null), 3);
    }

    public final void dynamicUnLike(int position, Dynamic dynamic) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new DynamicListViewModel$dynamicUnLike$1(this, dynamic, position, null), 3);
    }

    public final void getDynamicList(int page, String type) {
        // Here type comes before page. MeDynamicListViewModel passes page first, so the two
        // constructors are not interchangeable.
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new DynamicListViewModel$getDynamicList$1(this, type, page, null), 3);
    }
}
