/*
 * Forwards successful network states to the view model. Each State.Success puts its data into the
 * LiveData held by lazyFourth, and other states are ignored.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import live.vopa.base.net.State;
import live.vopa.me.viewmodel.MeViewModel;
import kotlin.coroutines.Continuation;

public final class SuccessStateCollector implements ValueEmitter {
    public final MeViewModel viewModel;

    public SuccessStateCollector(MeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object state2, Continuation continuation) {
        State state = (State) state2;
        if (state instanceof State.Success) {
            ((MutableLiveData) this.viewModel.lazyFourth.getValue()).setValue(((State.Success) state).getData());
        }
        // Emission finishes without suspending.
        return Unit.INSTANCE;
    }
}
