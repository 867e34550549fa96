package unnamed;

import live.vopa.room.home.presentation.RoomHomeContacts;

/** A quit request read from the quit screen's result: which room session, and how to quit it. */
public final class PendingQuit {
    public final RoomSession session;
    public final RoomHomeContacts.QuitMode mode;

    public PendingQuit(RoomSession session, RoomHomeContacts.QuitMode mode) {
        this.session = session;
        this.mode = mode;
    }
}
