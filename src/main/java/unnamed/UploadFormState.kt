package unnamed

import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$LoadState` as LoadState

/**
 * The customized-gift upload page's state: the load of its data ([loadState]), whether a
 * submission runs, the upload rules ([config], null until loaded), the user's saved gift
 * ([coverInfo], null without one), this month's recharge in USD as text ([animation], null when
 * the server sent none) and the form as the user fills it in ([media]).
 */
data class UploadFormState(
    @JvmField val loadState: LoadState = LoadState.LOADING,
    @JvmField val submitting: Boolean = false,
    @JvmField val config: AnimationInfo? = null,
    @JvmField val coverInfo: GiftCoverInfo? = null,
    @JvmField val animation: String? = null,
    @JvmField val media: DraftForm = DraftForm(),
) {
    /** The upload rules as the upload page reads them: [config]. */
    val requirements: AnimationInfo? get() = config

    /** Whether a submission runs, as the upload page reads it: [submitting]. */
    val isSubmitting: Boolean get() = submitting
}
