package unnamed

import live.vopa.room.gift.customized.presentation.`CustomizedGiftSubmissionPolicy$InvalidReason` as InvalidReason

/** The outcome of checking a customized-gift form before it is submitted. */
sealed interface SubmissionCheck

/** The form cannot be submitted, for [reason]. */
data class InvalidSubmission(@JvmField val reason: InvalidReason) : SubmissionCheck

/** The form changes nothing on the saved gift. */
object NoChanges : SubmissionCheck

/** The form can be submitted once the user confirms (a chargeable edit or a replacement). */
data class ConfirmRequired(@JvmField val request: SubmissionRequest) : SubmissionCheck

/** The form can be submitted as it is. */
data class ReadyToSubmit(@JvmField val request: SubmissionRequest) : SubmissionCheck

/**
 * A checked submission: the gift, its replacement cost, the form with its trimmed [name] and
 * parsed [price], whether it replaces the gift's pending change ([replacementMode]), and whether
 * the edit is charged ([chargeable]) with [editCost] coins.
 */
data class SubmissionRequest(
    @JvmField val giftId: String,
    @JvmField val replacementCost: Int,
    @JvmField val draft: DraftForm,
    @JvmField val name: String,
    @JvmField val price: Int,
    @JvmField val replacementMode: Boolean,
    @JvmField val chargeable: Boolean,
    @JvmField val editCost: Int,
)
