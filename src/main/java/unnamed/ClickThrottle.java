package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The shared one-second click throttle of ClickDispatcher3 (kind 0): for each throttled view (keyed
 * by its hash code as text), the elapsed-realtime millisecond until which further clicks drop.
 */
public final class ClickThrottle {
    public static final ConcurrentHashMap<String, Long> expiryTimes = new ConcurrentHashMap<>();

    private ClickThrottle() {
    }
}
