package live.vopa.core.common.paging

/** Why a page is being loaded: a reload from page 1, or the next page of a list already shown. */
enum class PageLoadType {
    REFRESH,
    LOAD_MORE,
    APPEND,
}
