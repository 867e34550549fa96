package unnamed

/**
 * What a VopaRefreshLayout lets its inner SmartRefreshLayout do. The defaults are the ones the
 * layout uses when an XML attribute is missing: refresh, load more, auto load more and load when
 * the content does not fill the screen are on; disabling the content and footer follow are off.
 */
data class RefreshOptions(
    val enableRefresh: Boolean = true,
    val enableLoadMore: Boolean = true,
    val enableAutoLoadMore: Boolean = true,
    val enableLoadMoreWhenContentNotFull: Boolean = true,
    val disableContentWhenRefresh: Boolean = false,
    val disableContentWhenLoading: Boolean = false,
    val enableFooterFollowWhenNoMoreData: Boolean = false,
    /** Lets a pull to refresh start while a page is still loading. */
    val enableRefreshWhenLoadingMore: Boolean = false,
    /** A starting refresh clears the no-more-data footer. */
    val resetNoMoreDataOnRefresh: Boolean = true,
    /** Lets the content be dragged past its ends like a pull; off unless the XML turns it on. */
    val enableOverScrollDrag: Boolean = false,
)
