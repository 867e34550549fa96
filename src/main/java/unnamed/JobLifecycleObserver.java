package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

/**
 * Ties a job to a lifecycle: kind 0 cancels the job once its owner is destroyed. The job's
 * completion handler removes this observer again.
 */
public final class JobLifecycleObserver implements LifecycleEventObserver {
    public final Job job;
    public final int kind;

    public JobLifecycleObserver(Job job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 0 && event == Lifecycle.Event.ON_DESTROY) {
            job.cancel(null);
        }
    }
}
