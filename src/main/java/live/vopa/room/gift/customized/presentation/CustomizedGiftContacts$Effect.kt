package live.vopa.room.gift.customized.presentation

/**
 * One-off effects of the customized-gift screen, handled once by the content fragment (toasts,
 * dialogs, navigation). Named by its binary name like the screen's other contract types.
 */
sealed interface `CustomizedGiftContacts$Effect` {
    /** A toast of [messageRes]; a non-null [value] is formatted into it. */
    data class ErrorToast(val value: Long? = null, val messageRes: Int) : `CustomizedGiftContacts$Effect`

    /** Shows the ranking's rules page. */
    data object OpenRankRules : `CustomizedGiftContacts$Effect`

    /** The balance is too low for the upload fee: opens the recharge dialog. */
    data object RechargeRequested : `CustomizedGiftContacts$Effect`

    /** Asks to confirm a submission costing [fee] coins; [checked] when the gift has a [price]. */
    data class ConfirmSubmit(val checked: Boolean, val price: Int, val fee: Int) : `CustomizedGiftContacts$Effect`

    /** The gift was submitted: shows it ([message] is its name) with its image, price and frame. */
    data class SubmitSuccess(
        val message: String?,
        val imageUrl: String?,
        val price: Int,
        val frameUrl: String?
    ) : `CustomizedGiftContacts$Effect`

    /** The user's custom gift changed: the give-gift dialog below reloads it. */
    data object GiftUpdated : `CustomizedGiftContacts$Effect`

    /** The user's custom gift was taken down. */
    data object TakenDown : `CustomizedGiftContacts$Effect`

    /** Leaves the customized-gift screen. */
    data object Close : `CustomizedGiftContacts$Effect`
}
