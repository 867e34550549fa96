/*
 * Mirrors each incoming request state into the view model's cpInvisibleUpdateState. A Success
 * payload is replaced with the enabled flag given at construction, and that flag is also cached in
 * cachedFlag.
 */
package unnamed;

import live.vopa.base.net.State;
import live.vopa.me.viewmodel.MeViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelStateCollector implements ValueEmitter {
    public final boolean enabled;
    public final MeViewModel viewModel;

    public ViewModelStateCollector(MeViewModel meViewModel, boolean z) {
        this.viewModel = meViewModel;
        this.enabled = z;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        MeViewModel meViewModel = this.viewModel;
        MutableStateFlow stateFlow = meViewModel.cpInvisibleUpdateState;
        State newState;
        if (state instanceof State.Loading) {
            State.Loading loading = (State.Loading) state;
            // A Loading state with show false clears updateJob, and the Loading state is still
            // forwarded with the same show value.
            if (!loading.getShow()) {
                meViewModel.updateJob = null;
            }
            newState = new State.Loading<>(loading.getShow());
        } else if (state instanceof State.Success) {
            boolean z2 = this.enabled;
            meViewModel.cachedFlag = z2;
            newState = new State.Success<>(z2);
        } else if (state instanceof State.Error) {
            // Keeps only the exception from the original Error state.
            newState = new State.Error(((State.Error) state).getE());
        } else {
            if (!(state instanceof State.Init)) {
                // Any other State subtype reaches noWhenBranchMatched and returns null without
                // updating the flow.
                KotlinErrors.noWhenBranchMatched();
                return null;
            }
            newState = new State.Init<>();
        }
        stateFlow.setValue(newState);
        return kj6.a;
    }
}
