package live.vopa.biz.cp.intimacy

import live.vopa.biz.cp.CpIntimacyRecordPageVo

/**
 * Maps one record page to domain records; blank strings become null. A next cursor equal to the
 * requested one would load the same page again, so it fails; the record id and delta are required.
 */
internal fun CpIntimacyRecordPageVo.toIntimacyRecordPage(previousCursor: String?): PageResult<CpIntimacyRecord> {
    val next = nextCursor?.takeIf { it.isNotBlank() }
    check(next == null || next != previousCursor) { "亲密度记录游标重复" }
    val records = requireNotNull(items) { "items" }.map { vo ->
        vo.senderUserID?.let { require(it > 0L) { "sender_user_id" } }
        vo.receiverUserID?.let { require(it > 0L) { "receiver_user_id" } }
        vo.giftNumber?.let { require(it > 0L) { "gift_number" } }
        CpIntimacyRecord(
            requireNotNull(vo.recordID) { "record_id" },
            requireNotNull(vo.intimacyDelta) { "intimacy_delta" },
            vo.createdAt?.takeIf { it.isNotBlank() },
            vo.senderUserID,
            vo.receiverUserID,
            vo.receiverNickname?.takeIf { it.isNotBlank() },
            vo.giftName?.takeIf { it.isNotBlank() },
            vo.giftNameCN?.takeIf { it.isNotBlank() },
            vo.giftNumber,
        )
    }
    return PageResult(records, next)
}
