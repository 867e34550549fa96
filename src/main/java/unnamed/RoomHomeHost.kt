package unnamed

import live.vopa.room.home.presentation.RoomHomeViewModel

/** A screen hosting the room home (the owner a music window's listener points back to). */
interface RoomHomeHost {
    val viewModel: RoomHomeViewModel
}
