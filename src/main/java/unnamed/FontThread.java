package unnamed;

/**
 * Thread named "fonts-androidx" that sets its priority before running.
 */
public final class FontThread extends Thread {
    public final int priority;

    public FontThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        // 10 is Process.THREAD_PRIORITY_BACKGROUND.
        this.priority = 10;
    }

    @Override
    public final void run() {
        // Set inside run because setThreadPriority affects the calling thread.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
