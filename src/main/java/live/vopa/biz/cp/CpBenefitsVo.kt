/*
 * Groups the three optional display benefits for a level (home background, identity card and
 * link), each mapped from its FieldKey name.
 */
package live.vopa.biz.cp

import unnamed.FieldKey

data class CpBenefitsVo(
    /**
     * 亲密等级首页背景资源。
     */
    @FieldKey("cp_home_background")
    val homeBackground: CpDisplayBenefitVo? = null,
    /**
     * 亲密等级身份卡资源。
     */
    @FieldKey("cp_card")
    val card: CpDisplayBenefitVo? = null,
    /**
     * 亲密等级互动连线资源。
     */
    @FieldKey("cp_link")
    val link: CpDisplayBenefitVo? = null,
)
