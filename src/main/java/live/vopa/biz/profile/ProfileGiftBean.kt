package live.vopa.biz.profile

import unnamed.FieldKey

/** 个人主页「的礼物」单条 */
data class ProfileGiftBean(
    @FieldKey("gift_id") val giftId: Long? = null,
    val name: String? = null,
    val number: Long? = null,
    val picture: String? = null,
    val price: Long? = null,
    val sort: Long? = null,
)
