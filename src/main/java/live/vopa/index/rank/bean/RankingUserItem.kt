/*
 * Holds one ranked user's optional fields and derives two values from them: whether the user has a
 * good number, and which code to show.
 */
package live.vopa.index.rank.bean

import live.vopa.base.bean.UserSpecialBean
import unnamed.tr5

data class RankingUserItem(
    @tr5("display_friend") val displayFriend: RankingDisplayFriend? = null,
    @tr5("display_user_code") private val displayUserCode: String? = null,
    @tr5("good_number") private val goodNumber: String? = null,
    @tr5("is_good_number") private var is_good_number: Int = 0,
    @tr5("head_picture") val headPicture: String? = null,
    val nickname: String? = null,
    @tr5("number_format") val numberFormat: String? = null,
    @tr5("total_price_sum_format") private val totalPriceSumFormat: String? = null,
    val rank: Long? = null,
    val special: UserSpecialBean? = null,
    @tr5("user_code") private val userCode: String? = null,
    @tr5("user_id") val userID: Long? = null,
    @tr5("honor_desc") var honorDesc: String? = null
) {

    /**
     * True when the flag equals 1 or goodNumber is non-null and not blank. For example, flag 0
     * with goodNumber "888" still gives true, while flag 0 with a null goodNumber gives false.
     */
    fun hasGoodNumber(): Boolean =
        is_good_number == 1 || goodNumber?.isBlank() == false

    // Prefers the display code, then the good number, then the plain user code.
    fun getDisplayCode(): String? =
        displayUserCode?.takeIf { it.isNotBlank() } ?: goodNumber?.takeIf { it.isNotBlank() } ?: userCode
}
