/*
 * Parcelable gift record whose FieldKey annotations map snake_case keys onto fields; defaults let
 * every constructor argument be omitted.
 */
package live.vopa.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.FieldKey

/**
 * 新人礼包
 */
@Parcelize
data class NewUserGiftBean(
    @field:FieldKey("show_status")
    val showStatus: String? = null,
    @field:FieldKey("vip_level")
    val vipLevel: Int = 0,
    @field:FieldKey("vip_days")
    val vipDays: Int = 0,//天数
    val received: Int = 0,
    val message: String? = null
) : Parcelable {
    /**
     * True only when showStatus equals "can"; a null status gives false.
     */
    val canReceive:Boolean
        get() = "can" == showStatus
}
