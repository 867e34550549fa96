package unnamed

/** The recharge screens' one-off effects from GoldCoinsViewModel. */
sealed interface GameRechargeEvent : UiEvent {
    /** A message to show as a toast (e.g. no package selected). */
    data class ShowToastEvent(val message: String) : GameRechargeEvent

    /** Start the Play purchase of the selected package: product id, price shown, gold it buys. */
    data class PurchaseRequested(val productId: String, val payMoney: String, val goldNum: String) : GameRechargeEvent
}
