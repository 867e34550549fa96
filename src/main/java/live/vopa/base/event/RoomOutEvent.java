/*
 * Immutable event carrying one serverConfirmed flag, which is false when built with no arguments.
 */
package live.vopa.base.event;

public class RoomOutEvent {
    public final boolean serverConfirmed;

    public RoomOutEvent(boolean serverConfirmed) {
        this.serverConfirmed = serverConfirmed;
    }

    public RoomOutEvent() {
        this(false);
    }
}
