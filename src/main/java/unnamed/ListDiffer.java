/*
 * Keeps the list an adapter shows and reports changes to an update callback when a new list is
 * submitted. submitList bumps a generation counter and then picks a case. Submitting the same
 * reference only runs the callback. A null list removes everything, and a first list inserts
 * everything. Any other old and new pair, together with the generation, goes to a task on the
 * worker pool's background executor.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ListDiffer {
    public static final MainThreadExecutor DEFAULT_CONFIG = new MainThreadExecutor(0);
    public final CopyOnWriteArrayList<ListListener> listeners = new CopyOnWriteArrayList<>();
    public final MainThreadExecutor config;
    public List currentList;
    /**
     * Incremented on every submitList, including calls that change nothing. The new value travels
     * with the background task.
     */
    public int maxScheduledGeneration;
    public List readOnlyList;
    public final TaggedDelegate updateCallback;
    public final DifferConfig workerPool;

    public ListDiffer(TaggedDelegate taggedDelegate, DifferConfig differConfig) {
        this.updateCallback = taggedDelegate;
        this.workerPool = differConfig;
        this.config = DEFAULT_CONFIG;
        this.readOnlyList = Collections.EMPTY_LIST;
    }

    /**
     * Runs the optional completion callback on the caller's thread after the pass over the
     * listeners.
     */
    public final void notifyListenersThen(Runnable runnable) {
        Iterator<ListListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            BlacklistListener blacklistListener = it.next().target;
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    public final void submitList(List list, Runnable runnable) {
        int i = this.maxScheduledGeneration + 1;
        this.maxScheduledGeneration = i;
        List list2 = this.currentList;
        // The check is by identity, not equals. Resubmitting the same instance only runs the
        // callback, even if its contents changed.
        if (list == list2) {
            if (runnable != null) {
                runnable.run();
                return;
            }
            return;
        }
        TaggedDelegate taggedDelegate = this.updateCallback;
        // Both lists being null is caught by the identity check above, so list2 is non-null here.
        // Going from 5 items to null reports onRemoved(0, 5).
        if (list == null) {
            int size = list2.size();
            this.currentList = null;
            this.readOnlyList = Collections.EMPTY_LIST;
            taggedDelegate.onRemoved(0, size);
            notifyListenersThen(runnable);
        } else if (list2 == null) {
            this.currentList = list;
            this.readOnlyList = Collections.unmodifiableList(list);
            taggedDelegate.onInserted(0, list.size());
            notifyListenersThen(runnable);
        } else {
            // Both lists are non-null here, so the comparison runs off the calling thread.
            Executor executor = (Executor) this.workerPool.backgroundExecutor;
            executor.execute(new TaskRunnable3(this, list2, list, i, runnable));
        }
    }
}
