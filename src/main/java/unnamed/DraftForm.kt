package unnamed

/**
 * The customized-gift form as the user fills it in: the name and price as typed, and the picked
 * cover and animation (null: none yet).
 */
data class DraftForm(
    @JvmField val name: String = "",
    @JvmField val priceText: String = "",
    @JvmField val cover: CoverMediaState? = null,
    @JvmField val animation: CoverMediaState? = null,
)
