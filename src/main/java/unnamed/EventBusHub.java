package unnamed;

import org.greenrobot.eventbus.EventBus;

/** The app-wide EventBus (see {@link EventHub}). */
public final class EventBusHub {
    private EventBusHub() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
