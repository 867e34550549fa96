package unnamed;

/**
 * GlobalFloatScreenManager.dismissRunnable (kind 1): takes the float screen off the current
 * activity; the event on show goes back to the queue.
 */
public final class FloatScreenAction implements Runnable {
    public final int kind;

    public FloatScreenAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        GlobalFloatScreenManager.clearFloatScreen(false);
    }
}
