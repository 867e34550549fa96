package live.vopa.base.event

/** 某张名片被解锁 */
data class NameCardUnlockEvent(val cardId: String?, val userId: String?)
