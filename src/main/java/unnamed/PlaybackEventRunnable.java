package unnamed;

/**
 * Delivers one playback event to a listener when run: event 1 is onStart, 2 is onComplete.
 */
public final class PlaybackEventRunnable implements Runnable {
    public final PlaybackListener listener;
    public final int event;

    public PlaybackEventRunnable(PlaybackListener listener, int event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void run() {
        if (listener == null) {
            return;
        }
        if (event == 1) {
            listener.onStart();
        } else if (event == 2) {
            listener.onComplete();
        }
    }
}
