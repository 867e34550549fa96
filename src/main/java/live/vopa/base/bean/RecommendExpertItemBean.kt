/*
 * Paged expert list holding nullable experts, MetaPage paging data and a total string.
 */
package live.vopa.base.bean

data class RecommendExpertItemBean(
        val list: List<Expert>?,
        val meta: MetaPage?,
        val total: String?
)
