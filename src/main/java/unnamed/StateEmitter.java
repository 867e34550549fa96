/*
 * Forwards a view model's request states into its firstFlag flow. A Loading state is re-created
 * with the same show flag, and a Success state is replaced by one that carries this emitter's
 * position; any other state is dropped.
 */
package unnamed;

import live.vopa.base.net.State;
import live.vopa.dynamic.viewmodel.MeDynamicListViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateEmitter implements ValueEmitter {
    public final MeDynamicListViewModel viewModel;
    public final int position;

    public StateEmitter(MeDynamicListViewModel meDynamicListViewModel, int i) {
        this.viewModel = meDynamicListViewModel;
        this.position = i;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        MeDynamicListViewModel meDynamicListViewModel = this.viewModel;
        MutableStateFlow stateFlow = meDynamicListViewModel.firstFlag;
        if (state instanceof State.Loading) {
            State.Loading loading = new State.Loading(((State.Loading) state).getShow());
            stateFlow.setValue(loading);
        }
        if (state instanceof State.Success) {
            // The incoming Success data is discarded; collectors receive only the position given
            // at construction.
            State.Success success = new State.Success(new Integer(this.position));
            stateFlow.setValue(success);
        }
        return kj6.a;
    }
}
