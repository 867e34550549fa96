package unnamed

import live.vopa.room.home.presentation.RoomHomeContacts

/** Asks the room home screen to reload the room's charm value (sent at most every 500 ms). */
object CharmRefresh : RoomHomeContacts.Effect
