package live.vopa.base.net.room

/**
 * Only 1 and 0 map; any other value, or null, gives null and drops the query.
 */
private fun Int?.toSeatSwitchQuery(): Boolean? =
    when (this) {
        1 -> true
        0 -> false
        else -> null
    }
