/*
 * Runs one of several unrelated callbacks from a single UnaryFunction type: invoke switches on
 * classId and casts the three captured slots first, second and third to whatever that case needs.
 * Cases 1, 3, 5 and 6 drop a finished job from a view model's map, case 0 turns a CP invitation
 * result into navigation or a dialog, case 4 folds local edits and login data into a ProfileState,
 * and case 8 acts on a relation choice from the room owner dialog. The secondary constructors fill
 * the slots for cases 8 and 4; other cases rely on the caller passing the matching classId and
 * slot order.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import java.util.Calendar
import kotlin.jvm.internal.Ref
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.UserHomeResp
import live.vopa.biz.cp.CpCreationGift
import live.vopa.biz.cp.CpInvitationUser
import live.vopa.biz.cp.invitation.CpInvitationNavigator.ProfileRelationDestination
import live.vopa.biz.room.chat.RoomChatMessage
import live.vopa.cp.dialog.invitation.CpInvitationDialogFragment
import live.vopa.cp.presentation.CpContacts
import live.vopa.feature.profile.presentation.ProfileState
import live.vopa.feature.profile.presentation.ProfileViewModel
import live.vopa.index.rank.viewmodel.RankingListViewModel
import live.vopa.me.wallet.vm.DiamondsViewModel
import live.vopa.me.wallet.vm.GoldCoinsViewModel
import live.vopa.room.home.conversation.PublishChatViewModel
import live.vopa.room.profile.RoomOwnerInfoDialogFragment

/**
 * One-argument callback that runs one of several captured actions, picked by [classId].
 */
class DispatchLambda2(
    val classId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : UnaryFunction {

    /**
     * Builds a case 8 callback with the slots reordered, so target lands in first, activity in
     * second and dialog in third, which is the order case 8 reads them.
     */
    constructor(
        activity: FragmentActivity,
        target: ProfileTarget,
        dialog: RoomOwnerInfoDialogFragment
    ) : this(8, target, activity, dialog)

    /**
     * Builds a case 4 callback; the three profile sources go into first, second and third in the
     * order case 4 casts them.
     */
    constructor(
        profileViewModel: ProfileViewModel,
        userHomeResp: UserHomeResp?,
        editedHomeResp: UserHomeResp?,
        authLoginUserInfo: AuthLoginUserInfo?
    ) : this(4, userHomeResp, editedHomeResp, authLoginUserInfo)

    /**
     * The return value depends on the case: side-effect cases yield Unit, case 4 yields a new
     * ProfileState, and an unmatched classId yields null. A slot or arg of the wrong type fails
     * with ClassCastException at its cast.
     */
    override fun invoke(arg: Any?): Any? {
        return when (classId) {
            // arg is the navigation result: PartnerCpHomeResult and KeepCurrentResult map to a
            // destination passed to navigate, an Invitation opens the invitation dialog, and any
            // other value throws NoWhenBranchMatchedException.
            0 -> {
                @Suppress("UNCHECKED_CAST") val navigate = first as Function1<Any?, Any?> // UnaryFunction is kotlin's Function1; the caller passes a Kotlin lambda
                val activity = second as FragmentActivity
                val user = third as CpInvitationUser
                val result = arg
                if (result == PartnerCpHomeResult) {
                    navigate.invoke(ProfileRelationDestination.MY_CP_HOME)
                } else if (result == KeepCurrentResult) {
                    navigate.invoke(ProfileRelationDestination.KEEP_CURRENT)
                } else {
                    if (result !is Invitation) {
                        throw NoWhenBranchMatchedException()
                    }
                    val fragmentManager = activity.supportFragmentManager
                    val invitations = result.gifts as List<CpCreationGift>
                    val userId = user.id
                    // The dialog is shown only for a positive user id, while the fragment manager
                    // is neither state-saved nor destroyed and no invitation dialog is already up;
                    // showNow commits immediately and would throw after state is saved.
                    if (userId > 0L && !fragmentManager.isStateSaved && !fragmentManager.isDestroyed
                        && !CpInvitationFragments.isInvitationDialogShowing(fragmentManager)
                    ) {
                        val self = AndroidUtils.currentUserProfile()
                        val factory = CpInvitationDialogFragment.Companion
                        val target = UserProfile(
                            userId.toString(), user.nickname, 0, user.avatarUrl, null, null, false, null, 244
                        )
                        val view = CpContacts.InvitationView.COMPOSE
                        // The dialog's starting position comes from InvitationLists.initialIndex
                        // over the same gift list it displays.
                        val initialIndex = InvitationLists.initialIndex(invitations)
                        CpInvitationDialogFactory.newInstance(
                            factory, self, target, emptyList<String>(), view, null, initialIndex, false,
                            invitations, null, 0, null, 3760
                        ).showNow(fragmentManager, "global_cp_invitation")
                    }
                }
                Unit
            }
            // Cases 1, 3 and 6 share one shape: first is the view model, second the map key, third
            // the job stored under that key, and arg is ignored. The comparison means a later job
            // stored under the same key stays tracked.
            1 -> {
                val viewModel = first as DiamondsViewModel
                val key = second as String
                val job = third
                val jobs = viewModel.jobs
                // Only drop the entry if it still belongs to the finished job
                if (jobs[key] == job) {
                    jobs.remove(key)
                }
                Unit
            }
            2 -> Unit // androidx.navigation.fragment.FragmentNavigator's viewLifecycleOwnerLiveData observer in attachObservers (navigation-fragment runs its own copy)
            // Same cleanup as case 1, against the jobs map of GoldCoinsViewModel.
            3 -> {
                val viewModel = first as GoldCoinsViewModel
                val key = second as String
                val job = third
                val jobs = viewModel.jobs
                if (jobs[key] == job) {
                    jobs.remove(key)
                }
                Unit
            }
            // arg must be a ProfileState; the result is a copy of it whose profile is
            // userHomeResp, merged with edits and login data when it is the current user's
            // profile.
            4 -> {
                var userHomeResp = first as UserHomeResp?
                val editedHomeResp = second as UserHomeResp?
                val authLoginUserInfo = third as AuthLoginUserInfo?
                val state = arg as ProfileState
                // With a null userHomeResp nothing is merged, and the returned state's profile is
                // null.
                if (userHomeResp != null) {
                    val currentUserId = AuthSession.getUserIdString()
                    val userId = userHomeResp.userId
                    // Local edits and login data are merged only into the current user's own profile
                    if (userId == null || userId.isBlank() || userHomeResp.userId == currentUserId) {
                        // Each merged field prefers the local edit, then login data, then the
                        // server response, taking the first non-null value.
                        val birthday = editedHomeResp?.birthday
                            ?: authLoginUserInfo?.birthday
                            ?: userHomeResp.birthday
                        val avatarUrl = editedHomeResp?.headPicture
                            ?: authLoginUserInfo?.headPicture
                            ?: userHomeResp.headPicture
                        // Sex from an edit counts only if its trimmed text parses to a number
                        // above zero, so "0" or "abc" falls through; login sex counts only above
                        // zero and is turned into text.
                        val sex = editedHomeResp?.sex?.takeIf { (it.trim().toLongOrNull() ?: 0L) > 0L }
                            ?: authLoginUserInfo?.sex?.takeIf { it > 0 }?.toString()
                            ?: userHomeResp.sex

                        // Age from a birthday like "yyyy-MM-dd", "yyyy/MM/dd" or "yyyy.MM.dd"
                        var ageFromBirthday: Long? = null
                        if (birthday != null) {
                            val birthDate = ArrayList<Int>()
                            // Splitting on all three separators and dropping non-numeric parts
                            // turns "a-b-c" with numeric a, b and c into three ints read as year,
                            // month and day; any fourth part is ignored.
                            for (birthDateStr in birthday.trim().split("-", "/", ".")) {
                                val part = birthDateStr.toIntOrNull()
                                if (part != null) {
                                    birthDate.add(part)
                                }
                            }
                            // Fewer than three numeric parts leaves ageFromBirthday null, so age
                            // comes from the fallbacks below.
                            if (birthDate.size >= 3) {
                                val now = Calendar.getInstance()
                                val yearDiff = now.get(Calendar.YEAR) - birthDate[0]
                                // Calendar.MONTH counts from zero, so one is added to compare with
                                // the one-based month in the birthday.
                                val month = now.get(Calendar.MONTH) + 1
                                val day = now.get(Calendar.DAY_OF_MONTH)
                                // A year is subtracted when this year's birthday has not come yet:
                                // with current month 5, a birth month of 7 gives yearDiff minus
                                // one, and so does birth month 5 with a day after today's.
                                val years = (if (birthDate[1] > month || birthDate[1] == month && birthDate[2] > day) {
                                    yearDiff - 1
                                } else {
                                    yearDiff
                                }).toLong()
                                // A result of zero or less, such as a birth year equal to the
                                // current one or later, is treated as unknown.
                                ageFromBirthday = if (years <= 0L) null else years
                            }
                        }
                        // Age prefers the computed value, then an edited age that parses to a
                        // positive number, then the server age.
                        val age = ageFromBirthday?.toString()
                            ?: editedHomeResp?.age?.takeIf { (it.trim().toLongOrNull() ?: 0L) > 0L }
                            ?: userHomeResp.age

                        // An edited photo replaces the whole value; otherwise the server photo is
                        // copied with its avatar set to the merged avatar, keeping its own avatar
                        // when that is null.
                        val userPhoto = editedHomeResp?.userPhoto
                            ?: userHomeResp.userPhoto?.let {
                                it.copy(avatar = avatarUrl ?: userHomeResp.userPhoto?.avatar)
                            }

                        // Merged values are written onto the deepCopy result, which then replaces
                        // userHomeResp for the returned state.
                        val merged = userHomeResp.deepCopy()
                        merged.age = age
                        merged.birthday = birthday
                        merged.countryCode = editedHomeResp?.countryCode ?: merged.countryCode
                        merged.countryFlag = editedHomeResp?.countryFlag ?: merged.countryFlag
                        // Unlike the ?: fallbacks, this field and the three verify fields take the
                        // edit's value whenever an edit exists, even if that value is null.
                        merged.countryModifyStatus = if (editedHomeResp != null) {
                            editedHomeResp.countryModifyStatus
                        } else {
                            merged.countryModifyStatus
                        }
                        merged.countryName = editedHomeResp?.countryName ?: merged.countryName
                        merged.headPicture = avatarUrl
                        merged.nickname = editedHomeResp?.nickname
                            ?: authLoginUserInfo?.nickname
                            ?: merged.nickname
                        merged.sex = sex
                        merged.signature = editedHomeResp?.signature
                            ?: authLoginUserInfo?.signature
                            ?: merged.signature
                        merged.userPhoto = userPhoto
                        merged.verifyHeadPicture = if (editedHomeResp != null) {
                            editedHomeResp.verifyHeadPicture
                        } else {
                            merged.verifyHeadPicture
                        }
                        merged.verifyVickname = if (editedHomeResp != null) {
                            editedHomeResp.verifyVickname
                        } else {
                            merged.verifyVickname
                        }
                        merged.verifySignature = if (editedHomeResp != null) {
                            editedHomeResp.verifySignature
                        } else {
                            merged.verifySignature
                        }
                        userHomeResp = merged
                    }
                }
                state.copy(profile = userHomeResp)
            }
            // Same cleanup for translation jobs keyed by message.key, but it compares by identity
            // with === instead of equals.
            5 -> {
                val viewModel = first as PublishChatViewModel
                val message = second as RoomChatMessage
                val job = third
                val translationJobs = viewModel.translationJobs
                if (translationJobs[message.key] === job) {
                    translationJobs.remove(message.key)
                }
                Unit
            }
            // Same cleanup as case 1, keyed by the ranking type string.
            6 -> {
                val viewModel = first as RankingListViewModel
                val typeKey = second as String
                val job = third
                val jobs = viewModel.jobs
                if (jobs[typeKey] == job) {
                    jobs.remove(typeKey)
                }
                Unit
            }
            // 7: LiveEventBus's own observer registration (ObserverWrapper on a channel source; library).
            7 -> Unit
            // arg must be a ProfileRelationDestination; ordinal 0 runs the invitation guard,
            // ordinal 1 opens the profile of the user in the stored target, and any other ordinal
            // throws.
            8 -> {
                val activity = second as FragmentActivity
                val dialog = third as RoomOwnerInfoDialogFragment
                val destination = arg as ProfileRelationDestination
                when (destination.ordinal) {
                    0 -> {
                        // The guard runs only while the activity is alive and its fragment manager
                        // has not saved state; a null guard does nothing.
                        if (!activity.isFinishing && !activity.isDestroyed
                            && !activity.supportFragmentManager.isStateSaved
                        ) {
                            CpInvitationHelper.guard?.invoke(activity, null)
                        }
                    }
                    1 -> RouteUtils2.openProfile((first as UserProfileTarget).user.id.toString(), false)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The dialog is dismissed after either branch; allowing state loss keeps the
                // dismissal from throwing once state is saved.
                dialog.dismissAllowingStateLoss()
                Unit
            }
            else -> null // androidx.lifecycle.Transformations.switchMap's observer (lifecycle-livedata runs its own copy)
        }
    }
}
