package unnamed

import live.vopa.base.bean.GiveGiftBean
import live.vopa.base.bean.GiftModel
import live.vopa.room.gift.tab.GiftTabContacts

/** One-off effects (other effects are Java classes implementing it) of a gift tab (GiftTabViewModel.eventFlow), handled by its fragment. */
interface GiftTabEffect {
    object ShowNetworkError : GiftTabEffect
    object CloseLoading : GiftTabEffect
    object DismissForm : GiftTabEffect
    class ShowToast(val message: GiftTabContacts.ToastMessage) : GiftTabEffect
    object ClearSelection : GiftTabEffect
    object ShowUpgradeSuccess : GiftTabEffect
    class ShowGiveSuccess(val gift: GiveGiftBean) : GiftTabEffect
    /** The room message announcing the gift, with the server's answer to the send. */
    class SendSocketMessage(val message: String, val giveGiftData: GiveGiftBean?) : GiftTabEffect
    class PlayLocalGiftEffect(val request: GiftRequest) : GiftTabEffect
    class SendComboEffect(val request: GiftRequest) : GiftTabEffect
    class SendUserListMessage(val message: String) : GiftTabEffect
    /** A gift whose VIP level the user lacks: [rule] is the gift with its VIP requirement. */
    class ShowValidationDialog(val rule: GiftModel) : GiftTabEffect
}

/** The backpack tab's total value (number times price of its gifts), in coins. */
class GiftTotalEvent(@JvmField val backpackValue: String) : GiftTabEffect
