/*
 * Carries a buyer's avatar, ids, nickname, gold balance and special data, and derives which code
 * to show and whether a good number applies: hasGoodNumber is true when isGoodNumber is 1 or
 * goodNumber is non-blank.
 */
package live.vopa.base.bean.wallet

import live.vopa.base.bean.UserSpecialBean
import unnamed.FieldKey

data class BuyerUserInfo(
    val avatar: String? = null,
    @FieldKey("buyerUserId")
    val buyerUserId: Long? = null,
    @FieldKey(alternate = ["display_user_code", "displayUserCode"], value = "displayNo")
    val displayNo: String? = null,
    val goldBalance: Long? = null,
    val nickname: String? = null,
    @FieldKey(alternate = ["goodNumber"], value = "good_number")
    val goodNumber: String? = null,
    @FieldKey(alternate = ["isGoodNumber"], value = "is_good_number")
    val isGoodNumber: Int = 0,
    @FieldKey("special")
    val special: UserSpecialBean? = null
) {
    /**
     * 获取显示代码，优先使用 displayNo，如果为空则使用 goodNumber
     */
    fun getDisplayCode(): String? {
        // Blank strings count as absent, so displayNo " " with goodNumber "888" returns "888", and
        // the result is null when both are null or blank.
        return displayNo?.takeIf { !it.isBlank() }
            ?: goodNumber?.takeIf { !it.isBlank() }
    }

    /**
     * 检查买家是否有靓号
     */
    val hasGoodNumber: Boolean
        get() = isGoodNumber == 1 || !goodNumber.isNullOrBlank()
}
