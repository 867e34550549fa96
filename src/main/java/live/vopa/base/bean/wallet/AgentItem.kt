/*
 * Describes one agent in a wallet listing, with its countries and three code fields that default
 * to null or 0 when omitted.
 */
package live.vopa.base.bean.wallet

import unnamed.trimToNull
import unnamed.FieldKey

data class AgentItem(
    @FieldKey("agentUserId") val agentUserId: Long,
    @FieldKey("displayNo") val displayNo: String,
    @FieldKey("nickname") val nickname: String,
    @FieldKey("avatar") val avatar: String,
    @FieldKey("online") val online: Boolean,
    @FieldKey("goldBalanceDisplay") val goldBalanceDisplay: String,
    @FieldKey("agentInfo") val agentInfo: String,
    @FieldKey("contactInfo") val contactInfo: String,
    @FieldKey("countries") val countries: List<CountryItem>,
    @FieldKey("enabled") val enabled: Int,
    @FieldKey("sort") val sort: Int,
    @FieldKey("display_user_code") val displayUserCode: String? = null,
    @FieldKey("good_number") val goodNumber: String? = null,
    @FieldKey("is_good_number") val isGoodNumber: Int = 0,
) {
    /**
     * Takes the first of displayUserCode, goodNumber and displayNo that trimToNull turns into a
     * non-null value, else null.
     */
    fun getDisplayCode(): String? = displayUserCode.trimToNull() ?: (
        goodNumber
    ).trimToNull() ?: displayNo.trimToNull()

    /**
     * True when isGoodNumber is exactly 1 or goodNumber has non-blank text, so isGoodNumber 0 with
     * goodNumber "88" still gives true.
     */
    val hasGoodNumber: Boolean
        get() = isGoodNumber == 1 || !goodNumber.isNullOrBlank()
}
