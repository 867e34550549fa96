package live.vopa.base.bean

/** One gradient colour of a nickname's colouring, e.g. "#FFD07E". */
data class ColorsBean(
    val color: String? = null,
)
