package live.vopa.room.gift.customized.presentation

import unnamed.AnimationInfo
import unnamed.CoverMediaState

/**
 * The upload page's state: the load of the upload rules ([requirements], null until loaded), the
 * media picked for the cover and the animation, and whether a submission is running. Named by its
 * binary name like the screen's other contract types.
 */
data class `CustomizedGiftContacts$UploadState`(
    val loadState: `CustomizedGiftContacts$LoadState` = `CustomizedGiftContacts$LoadState`.LOADING,
    val requirements: AnimationInfo? = null,
    val cover: CoverMediaState? = null,
    val animation: CoverMediaState? = null,
    val isSubmitting: Boolean = false,
)
