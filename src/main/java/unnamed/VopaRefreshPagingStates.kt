package unnamed

/** The state a VopaRefreshLayout starts with: idle, more pages expected, everything enabled. */
fun VopaRefreshPagingState(): VopaRefreshPagingState =
    VopaRefreshPagingState(false, false, true, true, true, true, true, true)

/** A changed copy; refreshEnabled and loadMoreEnabled always carry over. */
fun VopaRefreshPagingState.copy(
    isRefreshing: Boolean = this.isRefreshing,
    isLoadingMore: Boolean = this.isLoadingMore,
    hasMore: Boolean = this.hasMore,
    showNoMoreData: Boolean = this.showNoMoreData,
    refreshSuccess: Boolean = this.refreshSuccess,
    loadMoreSuccess: Boolean = this.loadMoreSuccess,
): VopaRefreshPagingState = VopaRefreshPagingState(
    isRefreshing, isLoadingMore, hasMore, refreshEnabled, loadMoreEnabled, showNoMoreData, refreshSuccess, loadMoreSuccess
)
