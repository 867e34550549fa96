package unnamed;

import live.vopa.base.widget.RoomMarqueeTextView;

/**
 * The first marquee round of a RoomMarqueeTextView, posted scrollFirstDelay after startMarquee:
 * scrolls the text distance pixels over time ms and marks the round as running.
 */
public final class MarqueeStartRunnable implements Runnable {
    private final RoomMarqueeTextView view;
    private final int distance;
    private final int time;

    public MarqueeStartRunnable(RoomMarqueeTextView view, int distance, int time) {
        this.view = view;
        this.distance = distance;
        this.time = time;
    }

    @Override
    public void run() {
        if (view.scroller == null) {
            return;
        }
        view.scroller.startScroll(view.scrollOffset, 0, distance, 0, time);
        view.invalidate();
        view.scrollable = false;
    }
}
