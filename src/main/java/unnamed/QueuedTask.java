package unnamed;

import live.vopa.core.ui.widget.gift.BigGiftAnimView;

/**
 * GlobalFloatScreenManager's "show the next float screen" runnable (kind 12), which the float
 * screen view posts after a finished event's pause or on the next animation frame: shows the next
 * queued event on the current float screen view, if there is one.
 */
public final class QueuedTask implements Runnable {
    public final int kind;

    public QueuedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        BigGiftAnimView view = GlobalFloatScreenManager.animView;
        if (view != null) {
            GlobalFloatScreenManager.tryShowFloatScreen(view);
        }
    }
}
