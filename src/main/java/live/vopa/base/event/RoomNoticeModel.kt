package live.vopa.base.event

/** The room notice changed (IM push 5029): playing is the new "now playing" text. */
data class RoomNoticeModel(
    val playing: String? = null,
)
