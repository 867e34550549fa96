package unnamed

import live.vopa.room.home.presentation.RoomHomeContacts

/** Opens the user card of [userId] (the room owner tapped on the stage). */
data class ShowUserCard(val userId: String) : RoomHomeContacts.Effect
