package unnamed;

import live.vopa.room.RoomJoinActivity;

/**
 * Holds the RoomJoinActivity it was created with and declares no methods of its own.
 */
public final class RoomJoinCallback implements ActivityCallback {

    public final RoomJoinActivity activity;

    public RoomJoinCallback(RoomJoinActivity roomJoinActivity) {
        this.activity = roomJoinActivity;
    }

}
