/*
 * When the collected flow emits a Success state, this publishes a Success carrying the fixed count
 * into the view model's secondFlag. The incoming data is not used, and other states are ignored.
 */
package unnamed;

import live.vopa.base.net.State;
import live.vopa.room.profile.vm.UserInfoViewModel;
import kotlin.coroutines.Continuation;

public final class ProfileStateCollector implements ValueEmitter {
    public final int count;
    public final UserInfoViewModel viewModel;

    public ProfileStateCollector(UserInfoViewModel userInfoViewModel, int i) {
        this.viewModel = userInfoViewModel;
        this.count = i;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object obj, Continuation continuation) {
        if (((State) obj) instanceof State.Success) {
            kotlinx.coroutines.flow.MutableStateFlow flow = this.viewModel.secondFlag;
            State.Success success = new State.Success(new Integer(this.count));
            flow.setValue(success);
        }
        // Returns Kotlin's Unit, completing the emit.
        return kotlin.Unit.INSTANCE;
    }
}
