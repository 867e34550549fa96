/*
 * Runnable that expires one keyed entry of a WorkTimer while holding the manager's lock, so it
 * cannot interleave with other code that locks the same object.
 */
package unnamed;

public final class CancelTask implements Runnable {
    public final WorkTimer manager;
    public final String key;
    public CancelTask(WorkTimer timeWorkTimer, String keyString) {
        key = keyString;
        manager = timeWorkTimer;
    }

    @Override
    public final void run() {
        synchronized (manager.lock) {
            WorkTimer timeWorkTimer = manager;
            String key = this.key;
            // A null removal means no task is registered under this key, so only a debug line is
            // logged and no callback fires. When a task is removed, the key's callback is removed
            // as well, so onTimeout runs at most once per registration.
            if ((CancelTask) timeWorkTimer.tasks.remove(key) != null) {
                TimerCallback listener = (TimerCallback) timeWorkTimer.callbacks.remove(this.key);
                if (listener != null) {
                    Logger2 logger = Logger2.get();
                    int tag = TimerCallback.TAG;
                    logger.debug();
                    listener.onTimeout();
                }
            } else {
                Logger2 logger = Logger2.get();
                logger.debug();
            }
        }
    }
}
