/*
 * Serves as one of two asynchronous pipeline steps, chosen by stepKind. Kind 0 starts the owner's
 * step control when the task is active, and otherwise returns a completed null result. Any other
 * kind registers a capture-result waiter on the control. It then runs a follow-up runnable on the
 * control's executor once the waiter's future finishes, and returns that future wrapped in a
 * TimeoutTask of 2000 on the task's scheduler.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ChainedStepFunction implements ThrowingFunction {

    public final int stepKind;

    public final PipelineTask owner;

    public ChainedStepFunction(PipelineTask task, int i) {
        this.stepKind = i;
        this.owner = task;
    }

    @Override
    public final FutureResult apply(Object obj) {
        int i = this.stepKind;
        PipelineTask task = this.owner;
        // The input carries no data; the cast only confirms that the previous step produced Void.
        Void ignored = (Void) obj;
        switch (i) {
            case 0:
                if (task.active) {
                    return task.control.stepControl.start();
                }
                return FailedFuture.NULL_RESULT;
            default: {
                ScheduledExecutorService scheduledExecutorService = task.scheduler;
                CaptureControl control = task.control;
                MultiCaseDispatcher multiCaseDispatcher = new MultiCaseDispatcher(8);
                CaptureResultWaiter resultWaiter = new CaptureResultWaiter(multiCaseDispatcher);
                // The waiter is registered before the listener is attached, so no capture result
                // arrives unobserved between the two steps.
                control.addCallback(resultWaiter);
                DispatchRunnable3 dispatchRunnable3 = new DispatchRunnable3(18, control, resultWaiter);
                androidx.camera.core.impl.utils.executor.b executor = control.executor;
                CancellableTask cancellableTask = resultWaiter.future;
                cancellableTask.delegate.addListener(dispatchRunnable3, executor);
                return ViewFinder.toFuture(new TimeoutTask(cancellableTask, scheduledExecutorService, 2000L, 0));
            }
        }
    }
}
