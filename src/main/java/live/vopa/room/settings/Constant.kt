package live.vopa.room.settings

/** The "type" extra of RoomCoverActivity: which room settings screen it shows. */
object Constant {
    const val EDIT_NAME = "edit_name"
    const val PLAYING = "playing"
    const val BACKGROUND = "background"
    const val HISTORY = "visit"
    const val TOP = "moneyList"
    const val ROOMSILENCE = "silent"
    const val MANAGER = "manager"
}
