package unnamed

/** The gift dialog asks for its gift lists to be loaded again. */
object ReloadGiftsEffect : Invitation2

/** The gift dialog asks for the user's balance to be loaded again. */
object ReloadBalanceEffect : Invitation2

/** Send the customized gift with its default content (after the confirm step). */
object DefaultGiftEffect : Invitation2

/** Send the customized gift with the content the user typed. */
data class GiftContentEffect(val content: String) : Invitation2

/** Open the count popup above the count button. */
object ShowPopupEffect : Invitation2

/** Show the dialog's current gift count again on the count button. */
object ResetNumberEffect : Invitation2

/** Ask the current gift tab to load its list again. */
object RefreshEffect : Invitation2

/** Close the gift dialog. */
object CloseEffect : Invitation2

/** Open the recharge dialog. */
object GameRechargeEffect : Invitation2

/** Open the web page at [url] in a dialog, then close the gift dialog. */
data class OpenH5Effect(val url: String) : Invitation2

/** Open the profile of [userId], then close the gift dialog. */
data class OpenProfileEffect(val userId: String) : Invitation2

/** Show one of the gift dialog's toasts. */
data class ToastResEffect(val res: live.vopa.room.gift.tab.GiftTabContacts.ToastMessage) : Invitation2

/** A CP gift can't be sent now, for [reason]. */
data class CpGiftBlocked(val reason: live.vopa.biz.cp.gift.CpGiftBlockReason) : Invitation2

/**
 * A gift was given: [gift] is the server's answer, [roomId] the room it went to; [isLast] is false
 * while more sends of the same give follow.
 */
data class GiftSentEffect(
    val gift: live.vopa.base.bean.GiveGiftBean,
    val roomId: String,
    val isLast: Boolean,
) : Invitation2

/** [requirement] is a VIP gift the user's level can't send: offer the VIP page. */
data class VipRequirementEffect(val requirement: live.vopa.base.bean.GiftModel) : Invitation2
