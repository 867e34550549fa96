/*
 * Copies network states from a flow into the recommend-room view model's isLoading holder, but
 * skips loading states that ask not to be shown.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import live.vopa.base.net.State;
import live.vopa.index.viewmodel.RecommendRoomListViewModel;

public final class LoadingStateCollector implements FlowCollector {
    public final RecommendRoomListViewModel viewModel;

    public LoadingStateCollector(RecommendRoomListViewModel recommendRoomListViewModel) {
        this.viewModel = recommendRoomListViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        // Success and error states always pass. A Loading passes only when getShow() is true, so a
        // silent load leaves the previous state in place.
        if (!(state instanceof State.Loading) || ((State.Loading) state).getShow()) {
            this.viewModel.isLoading.setValue(state);
        }
        return UnitValue.INSTANCE;
    }
}
