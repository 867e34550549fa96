package live.vopa.room.mic.queue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.WaitForViewModel;

/** Coroutine body of WaitForViewModel.applyWheatUsers (reloads the list of seat applications), launched on the view model's scope. */
public final class WaitForViewModel$applyWheatUsers$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final WaitForViewModel viewModel;

    public WaitForViewModel$applyWheatUsers$1(WaitForViewModel viewModel, Continuation<?> unused) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return WaitForViewModelApplyWheatUsersKt.applyWheatUsers(viewModel, continuation);
    }
}
