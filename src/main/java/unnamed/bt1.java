package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus under its shrunk name and member names: b() is the default bus, k registers, n
 * unregisters and f posts. All calls go to org.greenrobot's default EventBus, so subscribers see
 * the same events whichever name posted them.
 */
public final class bt1 {
    private static final bt1 DEFAULT = new bt1(EventBus.getDefault());

    private final EventBus bus;

    private bt1(EventBus bus) {
        this.bus = bus;
    }

    public static bt1 b() {
        return DEFAULT;
    }

    public void k(Object subscriber) {
        bus.register(subscriber);
    }

    public void n(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void f(Object event) {
        bus.post(event);
    }
}
