package live.vopa.biz.cp.gift

/** CP 礼物因 [reason] 被拦截时抛出 */
class CpGiftBlockedException(
    val reason: CpGiftBlockReason,
) : IllegalStateException(reason.name)
