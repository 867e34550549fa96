package unnamed

/** A room's background video: its remote url and, once cached, the local file. */
class RoomBackground(val url: String?) {
    /** The cached file's path (same name RoomHomeRepository downloads to), or null if not cached. */
    fun resolvePath(): String? = url
        ?.let { fileCacheManager.resolve("${FileNameHasher.hash(it)}.mp4") }
        ?.takeIf { it.isFile }
        ?.absolutePath
}
