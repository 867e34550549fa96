/*
 * Captures a key's TaskLock and the task body. When the job runs, invoke passes the scope, that
 * slot's lock field and the body to runScopedTask, so every job built from one TaskLock goes
 * through its lock.
 */
package live.vopa.core.ui.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.TaskLock;

/** Coroutine body of a ScopedTasks job: runs block under the key's lock. */
final class ScopedTasks$launch$job$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final TaskLock slot;
    private final Function2 block;

    ScopedTasks$launch$job$1(TaskLock slot, Function2 block, Continuation<?> unused) {
        this.slot = slot;
        this.block = block;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return RunScopedTaskKt.runScopedTask(scope, slot.lock, block, continuation);
    }
}
