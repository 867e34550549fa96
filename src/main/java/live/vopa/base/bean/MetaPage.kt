/*
 * Paging limit, page and total as nullable strings, with no defaults.
 */
package live.vopa.base.bean

data class MetaPage(
    val limit: String?,
    val page: String?,
    val total: String?
)
