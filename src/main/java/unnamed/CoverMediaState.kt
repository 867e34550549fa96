package unnamed

import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$UploadMediaType` as UploadMediaType

/** A picked upload medium: its content [uri] and whether it is an image (the cover) or a video (the animation). */
data class CoverMediaState(
    @JvmField val uri: String,
    @JvmField val mediaType: UploadMediaType,
)
