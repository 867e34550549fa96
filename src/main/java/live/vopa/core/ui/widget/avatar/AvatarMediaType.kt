package live.vopa.core.ui.widget.avatar

/**
 * How AvatarFrameView shows a source, picked from the file extension. Images, webp and gif are
 * decoded by Glide straight into the view; webp and gif may animate. PAG, SVGA and MP4 files are
 * only downloaded by Glide and then played by their own players.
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
