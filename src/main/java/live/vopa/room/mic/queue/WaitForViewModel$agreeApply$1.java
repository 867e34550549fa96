/*
 * Wraps the agree-apply request as a coroutine body: the constructor captures the view model and
 * both ids, and invoke hands them, with the coroutine's continuation, to
 * WaitForViewModelAgreeApplyKt.agreeApply and returns its result as is.
 */
package live.vopa.room.mic.queue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.WaitForViewModel;

/** Coroutine body of WaitForViewModel.agreeApply (the owner lets an applicant onto a seat), launched on the view model's scope. */
public final class WaitForViewModel$agreeApply$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final WaitForViewModel viewModel;
    private final String roomId;
    private final String applyId;

    public WaitForViewModel$agreeApply$1(WaitForViewModel viewModel, String roomId, String applyId, Continuation<?> unused) {
        this.viewModel = viewModel;
        this.roomId = roomId;
        this.applyId = applyId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope is not passed on; the request runs under the continuation the launcher
        // supplies.
        return WaitForViewModelAgreeApplyKt.agreeApply(viewModel, roomId, applyId, continuation);
    }
}
