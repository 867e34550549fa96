package unnamed

import live.vopa.base.bean.GiveGiftBean

/** A gift given in room [roomId]: [gift] is the server's answer, applied to the room's seats. */
class GiveGiftToRoom(@JvmField val roomId: String?, @JvmField val gift: GiveGiftBean?) : GiftTabEffect

/** A normal (not lucky) gift just sent in a room: its entry launch plays in the room. */
class LaunchNormalGiftEffect(@JvmField val gift: RoomGiftComboRequest) : GiftTabEffect

/** [event] goes to the app's event bus as it is. */
class PostEventEffect(@JvmField val event: Any) : GiftTabEffect

/** The user's balance is loaded again. */
object RefreshWalletEffect : GiftTabEffect

/** The gift dialog selects the initial gift of its selected (upgraded) gift. */
object SelectInitialGiftEffect : GiftTabEffect

/** A give is over: the room reloads its lucky info and the dialog's pending give ends. */
object GiftSentFinishedEffect : GiftTabEffect

/** The gift dialog loads its gift lists again. */
object RefreshGiftsEffect : GiftTabEffect

/** The gift tab cleared its selection after a give (told to the gift dialog). */
object ClearSelectionAction : Invitation2

/** [this] room gift as the room's entry launch and combo button take it, sent by the signed-in user. */
fun GiftRequest.toComboRequest() = RoomGiftComboRequest(
    roomId = roomId, userId = AuthSession.getUserIdString(), giftId = giftId, giftIconUrl = picture, giftEffectUrl = special,
    categoryId = categoryId, giftCount = number, userIds = userIds, pitNumbers = pits,
)
