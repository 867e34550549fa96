/*
 * Executor that routes each task by policy. Policy 0 posts it to the main thread, 1 runs it on the
 * disk IO executor and 2 runs it at once on the calling thread. Any other value wraps it in a
 * PriorityRunnable2 and hands it to WebPreLoader's executor.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

import live.vopa.core.web.base.WebPreLoader;

public final class ThreadPolicyExecutor implements Executor {
    public final int policy;

    public ThreadPolicyExecutor(int i) {
        this.policy = i;
    }

    @Override
    public final void execute(Runnable r) {
        switch (this.policy) {
            case 0:
                ArchTaskExecutor.getInstance().postToMainThread(r);
                return;
            case 1:
                ArchTaskExecutor.getInstance().executeOnDiskIO(r);
                return;
            case 2:
                r.run();
                return;
            default:
                WebPreLoader.executor.execute(new PriorityRunnable2(r, 1));
                return;
        }
    }
}
