package live.vopa.biz.cp

import unnamed.FieldKey

/** 亲密度记录 VO。 */
data class CpIntimacyRecordVo(
    @FieldKey("base_coins") val baseCoins: Long? = null,
    @FieldKey("created_at") val createdAt: String? = null,
    @FieldKey("gift_id") val giftID: Long? = null,
    @FieldKey("gift_name") val giftName: String? = null,
    @FieldKey("gift_name_cn") val giftNameCN: String? = null,
    @FieldKey("gift_number") val giftNumber: Long? = null,
    @FieldKey("intimacy_delta") val intimacyDelta: Long? = null,
    val multiplier: Double? = null,
    @FieldKey("receiver_nickname") val receiverNickname: String? = null,
    @FieldKey("receiver_user_id") val receiverUserID: Long? = null,
    @FieldKey("record_id") val recordID: Long? = null,
    @FieldKey("sender_user_id") val senderUserID: Long? = null,
    @FieldKey("source_type") val sourceType: String? = null,
)
