package unnamed

import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$UploadMediaType` as UploadMediaType

/**
 * A picked upload medium: its content [uri] and whether it is an image (the cover) or a video (the
 * animation); [url] is where it is stored on the server (null: not uploaded), [modified] whether it
 * was picked anew rather than taken from the saved gift.
 */
data class CoverMediaState(
    @JvmField val uri: String,
    @JvmField val mediaType: UploadMediaType,
    @JvmField val url: String? = null,
    @JvmField val modified: Boolean = false,
)
