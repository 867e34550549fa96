package live.vopa.base.bean.wallet

import unnamed.FieldKey

/**
 * 钱包页 Banner。
 * JSON 字段：imageUrl、jumpUrl、title、sort、jumpType、jumpTypeName。
 */
data class WalletBanner(
    @field:FieldKey("imageUrl") val imageURL: String? = null,
    val jumpType: Long? = null,
    val jumpTypeName: String? = null,
    @field:FieldKey("jumpUrl") val jumpURL: String? = null,
    val sort: Long? = null,
    val title: String? = null,
)
