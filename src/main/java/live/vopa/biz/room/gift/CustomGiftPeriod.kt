package live.vopa.biz.room.gift

/** The ranking period asked for; [value] is how /api/custom-gift/rank names it. */
enum class CustomGiftPeriod(val value: String) {
    CURRENT("current"),
    PREVIOUS("previous"),
}
