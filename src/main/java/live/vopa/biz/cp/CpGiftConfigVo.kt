/*
 * Holds an optional list of gift configurations, null by default.
 */
package live.vopa.biz.cp

data class CpGiftConfigVo(
    /**
     * 亲密礼物配置列表。
     */
    val gifts: List<CreationGift>? = null,
)
