package unnamed;

/**
 * An event of the room management screen that opens one of the room's text editors (for example
 * {@link OpenRoomPlayingEditor}).
 */
public interface RoomEditorAction {
}
