/*
 * Holds a wallet summary: diamond amounts as BigDecimal, a Long gold balance, country details,
 * banners, tabs, agent flags and policy URLs.
 */
package live.vopa.base.bean.wallet

import java.math.BigDecimal
import unnamed.FieldKey

/**
 * Every property is nullable and defaults to null, so any field not supplied stays null; the three
 * URL properties carry FieldKey strings spelled with "Url".
 */
data class WalletInfo(
    val availableDiamond: BigDecimal? = null,
    val bannerList: List<WalletBanner>? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val goldBalance: Long? = null,
    @FieldKey("goldRuleUrl")
    val goldRuleURL: String? = null,
    val isCoinAgent: Boolean? = null,
    val monthExchangeDiamond: BigDecimal? = null,
    @FieldKey("privacyUrl")
    val privacyURL: String? = null,
    val showAgentEntry: Boolean? = null,
    val tabs: List<String>? = null,
    @FieldKey("termsUrl")
    val termsURL: String? = null,
    val validDiamond: BigDecimal? = null,
)
