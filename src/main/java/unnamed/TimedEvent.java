/*
 * Immutable pairing of an event payload with a long timestamp, both stored as given.
 */
package unnamed;

public final class TimedEvent {
    public final EventPayload payload;
    public final long timestamp;

    public TimedEvent(EventPayload eventPayload, long j) {
        this.payload = eventPayload;
        this.timestamp = j;
    }
}
