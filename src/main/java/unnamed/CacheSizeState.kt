package unnamed

/** The app cache size the settings screen shows: bytes (null when it could not be read) and the decimals to show it with. */
data class CacheSizeState(val bytes: Long?, val decimals: Int)
