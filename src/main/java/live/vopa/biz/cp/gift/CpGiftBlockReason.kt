package live.vopa.biz.cp.gift

/** Why a CP gift was not sent: the gift panel shows a toast or opens the invitation page for it. */
enum class CpGiftBlockReason {
    UNAVAILABLE,
    CHOOSE_RECIPIENT,
    NO_CANDIDATES,
    OPEN_INVITATION,
    RELATION_REQUIRED,
}
