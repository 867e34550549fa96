/*
 * Receives State values through emit and mirrors them into the MeViewModel's LiveData: Loading
 * publishes its show flag, Success stores the constructor's fixed int in lazyFifth, and any other
 * state is ignored.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import live.vopa.base.net.State;
import live.vopa.me.viewmodel.MeViewModel;
import kotlin.coroutines.Continuation;

public final class LoadStateCollector implements ValueEmitter {

    public final MeViewModel viewModel;

    public final int value;

    public LoadStateCollector(MeViewModel viewModel, int value) {
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        State state = (State) object;
        if (state instanceof State.Loading) {
            this.viewModel.getLazyLiveData().setValue(Boolean.valueOf(((State.Loading) state).getShow()));
        } else if (state instanceof State.Success) {
            ((MutableLiveData) this.viewModel.lazyFifth.getValue()).setValue(value);
        }
        // Returning Unit completes emit without suspending.
        return Unit.INSTANCE;
    }
}
