package live.vopa.room.settings.details

/** Keys under which a room text page hands its saved change back to the previous page. */
object RoomEditResultKeys {
    const val PATCH = "room_edit_patch"
}
