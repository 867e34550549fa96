/*
 * Carries paging values and reports whether more pages exist from next alone.
 */
package live.vopa.biz.profile

data class ProfileDynamicMeta(
    val lastPage: Long? = null,
    val limit: Long? = null,
    val next: String? = null,
    val page: Long? = null
) {
    /**
     * A null, empty or whitespace-only next gives false, and page and lastPage are not consulted.
     */
    val hasMore: Boolean
        get() = !next.isNullOrBlank()
}
