package unnamed

/**
 * The change payload of a profile moment whose like count or like state alone changed
 * (ItemCallbacks kind 8): MultiTypeAdapter then rebinds only the like views.
 */
data class LikePayload(
    @JvmField val count: Long,
    @JvmField val liked: Boolean,
)
