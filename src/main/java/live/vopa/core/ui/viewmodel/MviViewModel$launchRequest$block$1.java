/*
 * Captures a view model and the four functions of one launchRequest call. When the coroutine runs,
 * invoke passes them with the scope and continuation to launchRequestBlock and returns that call's
 * result.
 */
package live.vopa.core.ui.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body of MviViewModel.launchRequest: runs the request through launchRequestBlock. */
final class MviViewModel$launchRequest$block$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MviViewModel viewModel;
    private final Function2 onSuccess;
    private final Function1 block;
    private final Function2 onError;
    private final Function1 onStart;

    MviViewModel$launchRequest$block$1(MviViewModel viewModel, Function2 onSuccess, Function1 block,
                                       Function2 onError, Function1 onStart, Continuation<?> unused) {
        this.viewModel = viewModel;
        this.onSuccess = onSuccess;
        this.block = block;
        this.onError = onError;
        this.onStart = onStart;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The argument order here is onStart, onError, onSuccess, block, unlike the constructor's;
        // swapping two of these untyped functions would still compile, so keep each in its slot.
        return LaunchRequestBlockKt.launchRequestBlock(viewModel, scope, onStart, onError, onSuccess, block, continuation);
    }
}
