package live.vopa.biz.room.settings

/** A room text the owner edits on its own page, with its length limit: the name or the topic. */
enum class RoomTextField(@JvmField val maxLength: Int) {
    NAME(30),
    PLAYING(300),
}
