package unnamed

/** GoldCoinsViewModel's effect to start the Play purchase of the selected package: product id, price shown, gold it buys. */
data class StartRechargeEvent(val productId: String, val payMoney: String, val goldNum: String) : UiEvent
