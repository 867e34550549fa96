package live.vopa.feature.profile.presentation

import live.vopa.base.bean.UserHomeResp
import live.vopa.biz.profile.ProfileGiftBean
import live.vopa.core.ui.state.LoadStatus

import unnamed.CpOverview

/**
 * What the profile screen shows: the loaded homepage of the viewed user, whether a load is
 * running, the last load error (null once a load starts or succeeds) and whether a follow change
 * is running.
 */
data class ProfileState(
    val isLoading: Boolean = false,
    val profile: UserHomeResp? = null,
    val errorMessage: String? = null,
    val isFollowPending: Boolean = false,
    /** The gift wall: whether it is loading, its received gifts and its last load error. */
    val isGiftLoading: Boolean = false,
    val gifts: List<ProfileGiftBean> = emptyList(),
    val giftError: String? = null,
    /** The shown user's CP overview and the state of its load. */
    val cpStatus: LoadStatus = LoadStatus.INITIAL,
    val cpOverview: CpOverview? = null,
) {
    /** The shown user's homepage (follow and blacklist flags included). */
    val userInfo: UserHomeResp? get() = profile

    /** The copy the Java state collectors call; it keeps [isFollowPending] and the gift wall. */
    fun copy(isLoading: Boolean, profile: UserHomeResp?, errorMessage: String?): ProfileState =
        copy(isLoading = isLoading, profile = profile, errorMessage = errorMessage, isFollowPending = isFollowPending)

    /** The state with the CP overview load's status and overview replaced. */
    fun withCp(cpStatus: LoadStatus, cpOverview: CpOverview?): ProfileState = copy(cpStatus = cpStatus, cpOverview = cpOverview)
}
