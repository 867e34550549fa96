package live.vopa.core.ui.widget.avatar

/**
 * What an avatar frame file is, from its extension. [glideBacked] kinds are drawn by Glide
 * itself; of those, [animated] ones (WebP, GIF) play their frames.
 */
enum class AvatarMediaType(val glideBacked: Boolean, val animated: Boolean) {
    NONE(false, false),
    IMAGE(true, false),
    WEBP(true, true),
    GIF(true, true),
    PAG(false, true),
    SVGA(false, true),
    MP4(false, true),
}
