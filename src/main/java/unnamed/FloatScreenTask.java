package unnamed;

/**
 * GlobalFloatScreenManager.resetRunnable (kind 0): drops the float screen on show and the whole
 * queue with its cooldown, as a session reset does.
 */
public final class FloatScreenTask implements Runnable {
    public final int kind;

    public FloatScreenTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        GlobalFloatScreenManager.clearFloatScreen(true);
    }
}
