package unnamed

import live.vopa.base.bean.UserHomeResp
import live.vopa.base.bean.room.RoomUserInfo
import live.vopa.biz.profile.ProfileGiftBean
import live.vopa.core.ui.state.LoadStatus

/**
 * What the room owner's profile card shows: the homepage and how far its load got, the viewer's
 * actions on the owner in this room ([userInfo]), the preview the card opened with, whether the
 * viewer follows the owner, and the gift wall ([isLoading] while it or a blacklist request loads).
 */
data class OwnerProfileUiState(
    val loadStatus: LoadStatus = LoadStatus.INITIAL,
    val homepage: UserHomeResp? = null,
    val userInfo: RoomUserInfo? = null,
    val preview: ProfilePreview? = null,
    val isFollowed: Boolean = false,
    val isLoading: Boolean = false,
    val totalGiftNumber: String = "",
    val gifts: List<ProfileGiftBean> = emptyList(),
    /** Whether what the viewer may do with the user in this room is known ([userInfo] set by it). */
    val isRoomActionContextLoaded: Boolean = false,
    /** The CP overview loaded for the card and how far its load got. */
    val cpOverview: CpOverview? = null,
    val cpStatus: LoadStatus = LoadStatus.INITIAL,
    /** The last blacklist request's error text ("" when it succeeded or none failed). */
    val message: String = "",
    /** Whether a follow or unfollow request runs: the card ignores follow taps and keeps its loading until it ends. */
    val isFollowRequesting: Boolean = false,
) {
    /** Whether the homepage request has ended, loaded or failed. */
    val isHomepageRequestComplete: Boolean
        get() = loadStatus == LoadStatus.SUCCESS || loadStatus == LoadStatus.ERROR
}
