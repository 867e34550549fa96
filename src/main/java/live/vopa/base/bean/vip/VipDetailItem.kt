/*
 * Holds one VIP detail record: level, trial value, days, ids for the user and another user, source
 * type and description, and creation time.
 */
package live.vopa.base.bean.vip

import unnamed.FieldKey

/**
 * Only medalUrl is nullable, defaults to null and has no FieldKey.
 */
data class VipDetailItem(
    @FieldKey("level")
    val level: Int,
    val medalUrl: String? = null,
    @FieldKey("trial")
    val trial: Int,
    @FieldKey("days")
    val days: Int,
    @FieldKey("detail_id")
    val detailId: Long,
    @FieldKey("user_id")
    val userId: Long,
    @FieldKey("other_user_id")
    val otherUserId: Long,
    @FieldKey("source_type")
    val sourceType: Int,
    @FieldKey("source_desc")
    val sourceDesc: String,
    @FieldKey("create_time")
    val createTime: Long,
)
