package unnamed

import live.vopa.biz.profile.ProfileDynamicItem

/**
 * The moments list: its loaded items, the loading flags (one per ProfileMomentLoadMode; all off
 * until a load starts), the last load's error message (null once a load succeeds), the next
 * page's cursor (null before the first page) and whether more pages follow.
 */
data class ProfileMomentsState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isMoreLoading: Boolean = false,
    val items: List<ProfileDynamicItem> = emptyList(),
    val message: String? = null,
    val cursor: String? = null,
    val hasMore: Boolean = false,
    /** The last loaded page, so a load-more asks for the next one. */
    val page: Int = 0,
) {
    val isLoadingMore: Boolean get() = isMoreLoading
}
