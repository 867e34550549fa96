package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.biz.common.user.CommonUserBlackOperation
import live.vopa.feature.profile.presentation.ProfileViewModel
import live.vopa.feature.profile.presentation.clickPersonalBlacklist

// The profile page's more-menu items (DispatchingFunction 17), on the actions ProfileViewModel has.

/** "report": opens the report page for the shown user. */
@Suppress("UNUSED_PARAMETER")
fun ProfileViewModel.report(userId: String?) = openReportPage()

/** "personal_blacklist": blocks [userId], or unblocks a user already blocked; no id does nothing. */
fun ProfileViewModel.addToBlacklist(userId: String?) {
    if (userId.isNullOrBlank()) return
    val blocked = state.value.profile?.isBlack == true
    viewModelScope.launch {
        clickPersonalBlacklist(userId, if (blocked) CommonUserBlackOperation.REMOVE else CommonUserBlackOperation.ADD, blocked)
    }
}

/** "follow_action": follows [userId], or stops following a followed one. */
fun ProfileViewModel.toggleFollow(userId: String) = onFollowClick(userId)
