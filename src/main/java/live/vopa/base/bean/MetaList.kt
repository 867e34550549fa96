/*
 * Paging data with integer limit, page and total, all required.
 */
package live.vopa.base.bean

data class MetaList(
    val limit: Int,
    val page: Int,
    val total: Int
)
