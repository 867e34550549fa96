/*
 * Renders each UI state emitted for the room owner info dialog onto the fragment's views. emit
 * runs its steps in a fixed order: it settles the homepage loading indicator, shows the error
 * message once, refreshes the follow state, rebinds the profile header, then the lower sections
 * and the more menu. The card binder's cached fields hold the last bound values, so each step
 * redraws only when its input has changed. Loading jobs, the loading start time and the last shown
 * message live on the fragment and persist across emissions. Equality and hashing go through a
 * function delegate that points at the fragment's render method.
 */
package live.vopa.room.profile

import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.vopa.base.bean.UserHomeResp
import live.vopa.biz.profile.bindProfileLevelImages
import live.vopa.biz.profile.bindWrappingProfileLabelIcons
import live.vopa.core.ui.image.ImageLoader
import live.vopa.core.ui.widget.avatar.FramedAvatarView
import unnamed.CommonHelper
import unnamed.FunctionDelegate
import unnamed.FunctionDelegateProvider
import unnamed.ProfilePreview
import unnamed.RoomOwnerInfoBinding
import unnamed.RoomProfileCardBinder
import unnamed.StringUtils
import unnamed.TextBinder
import unnamed.ToastUtils2
import unnamed.UiState4
import unnamed.ValueEmitter

internal class OwnerInfoUiStateRenderer(
    private val fragment: RoomOwnerInfoDialogFragment
) : ValueEmitter<UiState4>, FunctionDelegateProvider {
    override suspend fun emit(value: UiState4) {
        val newState = value
        // Cancels the loading job, then hides the loading view. If the view is visible and a start
        // time is known, hiding is delayed so the indicator stays up for at least 300 ms. For
        // example, a start 120 ms ago waits 180 ms, and a start 450 ms ago gives -150, which is
        // clamped to 0.
        fun finishHomepageLoading() {
            fragment.homepageLoadingJob?.cancel(null)
            fragment.homepageLoadingJob = null
            val startTime = fragment.homepageLoadingStartTime
            if (startTime != null) {
                if ((fragment.binding as RoomOwnerInfoBinding).homepageLoadingView.visibility == 0) {
                    val pendingJob = fragment.finishLoadingJob
                    // A hide is already scheduled, so repeated complete states do not launch a
                    // second one.
                    if (pendingJob != null && pendingJob.isActive) {
                        return
                    }
                    // keep the loading indicator on screen for at least 300 ms
                    val remaining = 300L - (SystemClock.elapsedRealtime() - startTime)
                    val delayMillis = if (remaining < 0L) 0L else remaining
                    // The job runs in the view lifecycle scope, so it ends with the view, and the
                    // start time is cleared only after the view is hidden.
                    fragment.finishLoadingJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                        delay(delayMillis)
                        (fragment.binding as RoomOwnerInfoBinding).homepageLoadingView.visibility = 8
                        fragment.homepageLoadingStartTime = null
                    }
                    return
                }
            }
            (fragment.binding as RoomOwnerInfoBinding).homepageLoadingView.visibility = 8
            fragment.homepageLoadingStartTime = null
        }

        // Shows each message once. A message equal to the last one shown is skipped, and a blank
        // message clears the memory so the same text can show again later.
        fun showMessageOnce(error: String) {
            if (StringUtils.isBlank(error) || error == fragment.pendingUserId) {
                if (StringUtils.isBlank(error)) {
                    fragment.pendingUserId = null
                }
                return
            }
            fragment.pendingUserId = error
            ToastUtils2.show(error)
        }

        fun refreshFollowState(state: UiState4) {
            // While a follow request is in flight, the follow UI is left as it is.
            if (state.isFollowRequesting) return
            fragment.updateFollowState()
        }

        // Returns true when the header was rebound. The homepage takes precedence and is compared
        // by identity, so a new object with equal content still rebinds. The preview is used only
        // when there is no homepage, and it is compared with equals.
        fun bindProfile(
            binder: RoomProfileCardBinder,
            profileHomepage: UserHomeResp?,
            fallbackProfile: ProfilePreview?
        ): Boolean {
            if (profileHomepage != null && profileHomepage !== binder.userHome) {
                FramedAvatarView.bindAvatar(
                    binder.binding.avatarView,
                    profileHomepage.headPicture,
                    profileHomepage.rankInfo?.head_frame_picture
                )
                binder.bindNickname(profileHomepage.nickname)
                binder.binding.userCodeView.setCode(
                    profileHomepage.displayCode ?: profileHomepage.userId,
                    profileHomepage.isGoodNumber
                )
                TextBinder.bindText(binder.binding.textThirteen, profileHomepage.sociaty?.sociaty_name ?: "")
                binder.binding.genderAgeTag.setGenderAgeText(profileHomepage.sex, profileHomepage.age)
                val flagUrl = profileHomepage.countryFlag ?: ""
                // The country flag is GONE when its URL is blank and is loaded otherwise.
                binder.binding.badgeLeft.visibility = if (StringUtils.isBlank(flagUrl)) 8 else 0
                if (!StringUtils.isBlank(flagUrl)) {
                    ImageLoader.loadImageWithPlaceholder(binder.binding.badgeLeft, flagUrl, null)
                }
                bindProfileLevelImages(
                    binder.binding.imageThree,
                    binder.binding.imageFour,
                    binder.binding.imageOne,
                    profileHomepage.vipIcon?.firstOrNull()?.vip_icon,
                    profileHomepage.rankInfo?.let { CommonHelper.trimToNull(it.basics_icon) },
                    profileHomepage.charmInfo?.let { CommonHelper.trimToNull(it.basics_icon) },
                    binder.binding.imageTwo,
                    profileHomepage.cpLabelUrl
                )
                // Repeats the icon values passed above and is true if any of them is non-blank
                // after trimming.
                val hasTags = listOf(
                    profileHomepage.vipIcon?.firstOrNull()?.vip_icon,
                    profileHomepage.rankInfo?.let { CommonHelper.trimToNull(it.basics_icon) },
                    profileHomepage.charmInfo?.let { CommonHelper.trimToNull(it.basics_icon) },
                    profileHomepage.cpLabelUrl
                ).any { CommonHelper.trimToNull(it) != null }
                val hasActivityTags = binder.bindActivityTags(profileHomepage.activityTags) != 0
                // The tag row is made INVISIBLE rather than GONE when it is empty, so it keeps its
                // space.
                binder.binding.flexboxTags.visibility = if (hasActivityTags || hasTags) 0 else 4
                bindWrappingProfileLabelIcons(
                    binder.binding.tagFlexbox,
                    profileHomepage.labels.orEmpty().map { it.label_icon })
                // Cached after binding, so the next emission carrying the same object skips the
                // rebind.
                binder.userHome = profileHomepage
                return true
            } else if (profileHomepage == null && fallbackProfile != null && fallbackProfile != binder.fallbackProfile) {
                binder.bindProfileInfo(fallbackProfile)
                binder.fallbackProfile = fallbackProfile
                return true
            }
            return false
        }

        fun bindSections(binder: RoomProfileCardBinder, state: UiState4, isSelfView: Boolean, profileChanged: Boolean) {
            // Profile data is rebound on first bind, when it changes, or whenever the header was
            // rebound.
            if (!binder.bound || binder.profileData != state.cpOverview || profileChanged) {
                binder.bindProfileData(state.cpOverview)
            }
            // Mic actions are rebound when either the room info or the isFollowed flag differs
            // from the cached value.
            if (state.roomHalfUserInfo != binder.roomUserInfo || binder.isHostView != state.isFollowed) {
                binder.bindMicActions(state.roomHalfUserInfo)
                binder.roomUserInfo = state.roomHalfUserInfo
                binder.isHostView = state.isFollowed
            }
            if (state.giftWallPreview != binder.giftList || binder.isSelfView != isSelfView) {
                binder.bindGiftWall(state.giftWallPreview, isSelfView)
                binder.giftList = state.giftWallPreview
                binder.isSelfView = isSelfView
            }
        }

        if (newState.isHomepageRequestComplete) {
            finishHomepageLoading()
        }
        showMessageOnce(newState.errorMessage)
        refreshFollowState(newState)
        val binder = fragment.renderer.getValue(fragment, RoomOwnerInfoDialogFragment.propertyDelegates[2]) as RoomProfileCardBinder
        val profileChanged = bindProfile(binder, newState.profileHomepage, newState.profilePreview)
        // The self-view flag passed is the negation of isGiftWallRequestComplete.
        bindSections(binder, newState, !newState.isGiftWallRequestComplete, profileChanged)
        // Runs last, after all binder state has been updated.
        fragment.updateMoreMenuVisibility()
    }

    /**
     * Two renderers for the same fragment give equal delegates, so they compare equal and hash
     * alike.
     */
    override fun getFunctionDelegate(): FunctionDelegate {
        return AdaptedFunctionReference(
            2,
            fragment,
            RoomOwnerInfoDialogFragment::class.java,
            "render",
            "render(Llive/vopa/room/profile/vm/RoomUserContacts\$UiState;)V",
            4
        )
    }

    override fun equals(other: Any?) =
        other is ValueEmitter<*> && other is FunctionDelegateProvider &&
                functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
