package live.vopa.core.ui.widget

/**
 * Kind of an item in [MultimediaGridView]. AUTO is resolved from the url's file extension
 * (see MultimediaItem.resolveType).
 */
enum class MultimediaType {
    IMAGE,
    VIDEO,
    GIF,
    PAG,
    AUTO;

    companion object {
        /** Lower-case file extensions that count as video when the type is AUTO. */
        @JvmField
        val videoExtensions: Set<String> = setOf("mp4", "mov", "m4v", "3gp", "webm", "mkv", "avi")
    }
}
