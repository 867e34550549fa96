package live.vopa.base.event

/** The room background changed (IM push 5028): the picture and its animated effect. */
data class RoomBackgroundModel(
    val background: String? = null,
    val special: String? = null,
)
