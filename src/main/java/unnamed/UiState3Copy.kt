package unnamed

import live.vopa.base.bean.GiftModel
import live.vopa.base.bean.gift.UpgradeGiftListResp
import live.vopa.core.ui.state.LoadStatus

/** Named-argument copy of the Java UiState3, in field order: a field not given keeps its value. */
fun UiState3.copy(
    loading: Boolean = this.loading, balance: String? = this.balance, backpackValue: String? = this.backpackValue,
    giftNumberSet: List<*>? = this.giftNumberSet, categories: List<*>? = this.categories,
    selectedCategoryPosition: Int = this.selectedCategoryPosition, currentCategoryId: Int = this.currentCategoryId,
    selectedGift: GiftModel? = this.selectedGift, showSelectCount: Boolean = this.showSelectCount,
    selectAll: Boolean = this.selectAll, upgradeGift: Boolean = this.upgradeGift,
    upgradeList: UpgradeGiftListResp? = this.upgradeList, topUpgradeGiftId: String? = this.topUpgradeGiftId,
    selectedUpgradeGiftId: String? = this.selectedUpgradeGiftId, customGiftTopSender: CustomGiftSender? = this.customGiftTopSender,
    seatRefreshVersion: Int = this.seatRefreshVersion, submitting: Boolean = this.submitting,
    luckyGiftTipsRes: String? = this.luckyGiftTipsRes, cpStatus: LoadStatus? = this.cpStatus, cpPanel: CpPanel? = this.cpPanel,
    cpRecipientId: Long? = this.cpRecipientId, cpSendUnknown: Boolean = this.cpSendUnknown,
) = UiState3(
    loading, balance, backpackValue, giftNumberSet, categories, selectedCategoryPosition, currentCategoryId, selectedGift,
    showSelectCount, selectAll, upgradeGift, upgradeList, topUpgradeGiftId, selectedUpgradeGiftId, customGiftTopSender,
    seatRefreshVersion, submitting, luckyGiftTipsRes, cpStatus, cpPanel, cpRecipientId, cpSendUnknown,
)

operator fun UiState3.component1() = loading

/** The CP part of the gift panel: the relation panel and the users a CP gift can go to (the bound partner). */
class CpRoomState(val panel: CpPanel?, val candidates: List<CpGiftRecipient>)

val UiState3.cpRoomState get() = CpRoomState(cpPanel, listOfNotNull(cpPanel?.relation?.partner))
