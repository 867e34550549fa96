package unnamed

import live.vopa.core.common.paging.LoadingState
import live.vopa.core.common.paging.PageLoadType

/**
 * What a VopaRefreshLayout shows for a room settings list: the running refresh or page load, more
 * pages, the no-more footer once a load finished without more, and whether the last refresh or
 * page load failed. Refresh is always allowed; load more as [loadMoreEnabled] says.
 */
fun ContactModel2.pagingStateOf(loadMoreEnabled: Boolean): VopaRefreshPagingState {
    val state = loadState
    val loading = (state as? LoadingState)?.type
    val failed = (state as? LoadedState)?.takeIf { it.error != null }?.type
    return VopaRefreshPagingState(
        loading == PageLoadType.REFRESH,
        loading == PageLoadType.LOAD_MORE,
        hasMore,
        true,
        loadMoreEnabled,
        loaded && !hasMore,
        failed != PageLoadType.REFRESH,
        failed != PageLoadType.LOAD_MORE,
    )
}
