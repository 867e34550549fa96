package live.vopa.room.settings.details

import android.os.Bundle

/** One-off results of the room text page: the saved change, or a message to show. */
sealed class RoomTextEditEvent {
    /** Saved: [patch] holds the field's key ("roomName" or "playing") and the new text. */
    class Submitted(val patch: Bundle) : RoomTextEditEvent()
    class Message(val text: String) : RoomTextEditEvent()
    class MessageRes(val messageRes: Int) : RoomTextEditEvent()
}
