package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Adapts a CoroutineDispatcher to Executor. The runnable is dispatched only when the dispatcher reports
 * it is needed for the empty context. Otherwise it runs inline on the caller's thread.
 */
public final class DispatcherExecutor implements Executor {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public DispatcherExecutor(kotlinx.coroutines.CoroutineDispatcher taskDispatcher) {
        this.dispatcher = taskDispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        kotlinx.coroutines.CoroutineDispatcher taskDispatcher = this.dispatcher;
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        if (taskDispatcher.isDispatchNeeded(emptyCoroutineContext)) {
            taskDispatcher.dispatch(emptyCoroutineContext, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
