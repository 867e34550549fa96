package unnamed

/**
 * A track found on the device by the local music picker's MediaStore scan: its MediaStore id,
 * title, artist, duration in milliseconds and file path (matched against the room playlist).
 */
data class LocalMusic(
    @JvmField val id: Long,
    val title: String,
    val author: String,
    val duration: Long,
    val path: String
)
