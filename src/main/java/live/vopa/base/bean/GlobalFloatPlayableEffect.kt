package live.vopa.base.bean

/** The animation a global gift float screen plays: the image frames it shows (preloaded on arrival). */
data class GlobalFloatPlayableEffect(
    val images: List<String?>? = null,
)
