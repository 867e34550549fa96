package unnamed

/** One-off requests of the CP invitation dialog's view model to the dialog. */
sealed interface CpInvitationEffect

/** The CP gift configuration changed: the room is told and the dialog closes. */
object GiftConfigChangedEffect : CpInvitationEffect

/** The action can't be taken now (a toast says so). */
object ActionUnavailableEffect : CpInvitationEffect

/** Close the dialog and go on to the CP page. */
object CloseInvitationEffect : CpInvitationEffect

/** Show the dialog anew (for a changed invitation). */
object ReopenInvitationEffect : CpInvitationEffect

/** The balance is too low: open recharge. */
object RechargeRequiredEffect : CpInvitationEffect

/** The CP relationship of a history invitation has ended. */
object RelationshipEndedEffect : CpInvitationEffect

/** The history record is no longer available. */
object RecordEndedEffect : CpInvitationEffect

/** Close the dialog, going nowhere (an answered invitation whose CP home is not there). */
object DismissInvitationEffect : CpInvitationEffect

/** The name CpInvitationViewModel's completion actions give the plain close. */
@JvmField
val DismissAction: CpInvitationEffect = DismissInvitationEffect
