package unnamed

import live.vopa.room.home.presentation.RoomHomeContacts

/** The room home effects under the names the view model's request bodies use; RoomHomeCollector shows them. */
object RoomEffect {
    /** The favourite was saved: the screen shows the new collect state. */
    @Suppress("FunctionName")
    fun FavoriteUpdated(favorite: Boolean): RoomHomeContacts.Effect = RoomHomeContacts.Effect.ShowCollectState(favorite)

    /** A request failed: the screen shows the message. */
    @Suppress("FunctionName")
    fun ShowError(message: String): RoomHomeContacts.Effect = RoomHomeContacts.Effect.ShowToast(message)
}
