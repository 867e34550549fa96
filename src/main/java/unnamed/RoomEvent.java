package unnamed;

/**
 * A one-off event of a room screen's view model (RoomHomeViewModel's info, intent and snapshot
 * events; the room settings' error, failure and empty events): collectors branch on the type.
 */
public interface RoomEvent {
}
