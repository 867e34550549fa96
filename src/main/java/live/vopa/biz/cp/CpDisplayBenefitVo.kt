/*
 * Describes one display resource: the level it comes from, its resource URL and heart URL. All are
 * nullable and mapped by FieldKey names.
 */
package live.vopa.biz.cp

import unnamed.FieldKey

data class CpDisplayBenefitVo(
    /**
     * 来源亲密等级。
     */
    @FieldKey("source_level")
    val sourceLevel: Int? = null,
    /**
     * 资源地址。
     */
    @FieldKey("resource_url")
    val resourceUrl: String? = null,
    /**
     * 心形资源地址。
     */
    @FieldKey("heart_url")
    val heartUrl: String? = null,
)
