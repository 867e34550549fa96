/*
 * Collects network State values for the dynamic details view model and pushes them into its
 * LiveData. A Success is stored as-is in the like-list cache, and a Loading whose show flag is
 * false sets the user cache to true. Every other state is ignored, and emit returns Unit without
 * suspending.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import live.vopa.base.net.State;
import live.vopa.dynamic.viewmodel.DynamicDetailsViewModel;
import kotlin.coroutines.Continuation;

public final class StateCollector4 implements ValueEmitter {
    public final DynamicDetailsViewModel viewModel;

    public StateCollector4(DynamicDetailsViewModel dynamicDetailsViewModel) {
        this.viewModel = dynamicDetailsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        boolean z = state instanceof State.Success;
        DynamicDetailsViewModel it = this.viewModel;
        if (z) {
            // MutableLiveData.setValue is used, so emit must run on the main thread.
            it.getLikeListCache().setValue(state);
        } else if ((state instanceof State.Loading) && !((State.Loading) state).getShow()) {
            it.getUserCache().setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
