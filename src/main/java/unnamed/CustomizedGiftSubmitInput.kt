package unnamed

/**
 * A customized-gift submission as the upload form makes it: the form with the picked media
 * ([draft]), the gift's [name] and [price] (coins), the saved gift it replaces ([resubmitId] and
 * its [version]; null and 0 for a new gift), and whether the user confirmed the fee.
 */
data class CustomizedGiftSubmitInput(
    @JvmField val draft: DraftForm,
    @JvmField val feeConfirmed: Boolean,
    @JvmField val version: Int,
    @JvmField val price: Int,
    @JvmField val resubmitId: String?,
    @JvmField val name: String,
)
