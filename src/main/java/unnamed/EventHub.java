package unnamed;

import org.greenrobot.eventbus.EventBus;

/** The app-wide EventBus the code posts room and IM events on. */
public final class EventHub {
    private EventHub() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
