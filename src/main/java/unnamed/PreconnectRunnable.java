package unnamed;

/** Runs a WebPreLoader preconnect request posted to the main thread (kind tells the call site apart). */
public final class PreconnectRunnable implements Runnable {
    public final PreconnectTask task;
    public final int kind;

    public PreconnectRunnable(PreconnectTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.invoke();
        } catch (Throwable ignored) {
            // A WebView that cannot preconnect only loses the head start.
        }
    }
}
