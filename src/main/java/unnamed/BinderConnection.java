/*
 * Hands an IBinder from the service-connection callback to one waiting caller. onServiceConnected
 * queues each non-null binder, and takeBinder blocks on that queue until a binder arrives.
 * takeBinder may be called only once per instance.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BinderConnection implements ServiceConnection {
    public final AtomicBoolean consumed = new AtomicBoolean(false);
    public final LinkedBlockingDeque binderQueue = new LinkedBlockingDeque();

    public final IBinder takeBinder() throws InterruptedException {
        // compareAndSet lets only the first caller through, even across threads; any later call
        // takes the illegal-state path instead of blocking.
        if (this.consumed.compareAndSet(false, true)) {
            // This blocks until onServiceConnected has queued a binder.
            return (IBinder) this.binderQueue.take();
        }
        MultiCaseDispatcher.throwIllegalState("Binder already consumed");
        return null;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (iBinder != null) {
            try {
                this.binderQueue.put(iBinder);
            } catch (InterruptedException e) {
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
