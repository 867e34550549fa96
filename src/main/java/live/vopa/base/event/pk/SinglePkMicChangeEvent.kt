package live.vopa.base.event.pk

/** A side of a single-room PK turned the rival's mic on or off (IM push 7117). */
data class SinglePkMicChangeEvent(
    val pk: Pk? = null,
)
