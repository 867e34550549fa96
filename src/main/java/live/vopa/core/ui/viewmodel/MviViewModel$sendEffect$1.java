/*
 * Captures a view model and one effect; when the launched coroutine runs, invoke hands both to
 * sendEffectBlock and returns its result, while the coroutine scope it receives plays no part.
 */
package live.vopa.core.ui.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body of MviViewModel.sendEffect: sends the effect into the effect channel. */
final class MviViewModel$sendEffect$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MviViewModel viewModel;
    private final Object effect;

    MviViewModel$sendEffect$1(MviViewModel viewModel, Object effect, Continuation<?> unused) {
        this.viewModel = viewModel;
        this.effect = effect;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SendEffectBlockKt.sendEffectBlock(viewModel, effect, continuation);
    }
}
