/*
 * Forwards each value collected from a flow into one of three loading-state holders on the room
 * creation view model, picked by the kind given at construction.
 */
package unnamed;

import live.vopa.base.net.State;
import live.vopa.me.viewmodel.CreateRoomViewModel;
import kotlin.coroutines.Continuation;

public final class StateCollector5 implements ValueEmitter {
    public final int kind;
    public final CreateRoomViewModel viewModel;

    public StateCollector5(CreateRoomViewModel createRoomViewModel, int i) {
        this.kind = i;
        this.viewModel = createRoomViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CreateRoomViewModel createRoomViewModel = this.viewModel;
        // kind selects which state holder receives the emitted value
        switch (i) {
            case 0:
                createRoomViewModel.addRoomLoading.setValue((State) obj);
                return unit;
            case 1:
                createRoomViewModel.nameAuthLoading.setValue((State) obj);
                return unit;
            // Kind 0 feeds room creation, kind 1 name authentication, and every other kind the
            // room label state.
            default:
                createRoomViewModel.roomLabelLoading.setValue((State) obj);
                return unit;
        }
    }
}
