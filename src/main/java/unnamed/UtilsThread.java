/*
 * A thread whose run behaviour is set by a mode number fixed at construction. The Runnable-only
 * constructor uses mode 1, the name-only one uses mode 0, and the three-argument one takes the
 * mode it is given. Mode 0 services a timeout queue, and mode 1 runs the task at lower priority.
 * Modes 2 and 4 log any throwable from the task so it does not escape run, and the remaining modes
 * just run the task.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.locks.ReentrantLock;

public final class UtilsThread extends Thread {

    public final int mode;

    public UtilsThread(Runnable runnable) {
        super(runnable);
        this.mode = 1;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                // Watch for expired entries; stop once the head entry is handed back.
                while (true) {
                    try {
                        TimeoutScheduler scheduler = TimeoutEntry.scheduler;
                        ReentrantLock reentrantLock = TimeoutEntry.lock;
                        reentrantLock.lock();
                        TimeoutEntry expired;
                        try {
                            // The lock is released before onTimedOut runs, so callbacks run
                            // without holding it. An interrupt while waiting is swallowed and the
                            // loop tries again.
                            expired = WindowBoundsUtils.awaitExpired();
                            if (expired == TimeoutEntry.head) {
                                TimeoutEntry.head = null;
                                return;
                            }
                        } finally {
                            reentrantLock.unlock();
                        }
                        if (expired != null) {
                            expired.onTimedOut();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
            case 1:
                // A nice value of 9 lowers the scheduling priority below the default of 0 before
                // the task runs.
                android.os.Process.setThreadPriority(9);
                super.run();
                break;
            case 2:
                try {
                    super.run();
                } catch (Throwable th) {
                    Log.e("ThreadUtils", "Request threw uncaught throwable", th);
                }
                break;
            case 3:
            default:
                super.run();
                break;
            case 4:
                try {
                    super.run();
                    break;
                } catch (Throwable th2) {
                    Log.e("ThreadUtils", "Request threw uncaught throwable", th2);
                    break;
                }
        }
    }

    public UtilsThread(Runnable runnable, String str, int i) {
        super(runnable, str);
        this.mode = i;
    }

    public UtilsThread(String str) {
        super(str);
        this.mode = 0;
    }
}
