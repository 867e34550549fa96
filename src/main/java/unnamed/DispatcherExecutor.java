package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Adapts a TaskDispatcher to Executor. The runnable is dispatched only when the dispatcher reports
 * it is needed for the empty context. Otherwise it runs inline on the caller's thread.
 */
public final class DispatcherExecutor implements Executor {
    public final TaskDispatcher dispatcher;

    public DispatcherExecutor(TaskDispatcher taskDispatcher) {
        this.dispatcher = taskDispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        TaskDispatcher taskDispatcher = this.dispatcher;
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.a;
        if (DispatcherSupport.isDispatchNeeded(taskDispatcher, emptyCoroutineContext)) {
            DispatcherSupport.dispatch(taskDispatcher, emptyCoroutineContext, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
