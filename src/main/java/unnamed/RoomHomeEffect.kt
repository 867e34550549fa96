package unnamed

/** The home view model's names for the room home screen's effects. */
typealias RoomHomeEffect = live.vopa.room.home.presentation.RoomHomeContacts.Effect
