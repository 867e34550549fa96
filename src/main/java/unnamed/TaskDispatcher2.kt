/*
 * Packs many small deferred actions into one Function0: each instance holds a target and an
 * integer type, and invoke casts the target to the class that type expects and runs that case.
 * Some cases return a value, such as touch slop, a display mode, a ui state snapshot, a fragment
 * argument or a pixel height. Others perform a side effect such as joining a room, opening a
 * profile or refreshing a list, then return Unit. Type and target must match, or invoke throws
 * ClassCastException.
 */
package unnamed

import android.text.TextPaint
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewStub
import io.rong.imlib.model.Message
import java.util.concurrent.Callable
import live.vopa.base.R
import live.vopa.base.bean.RoomRankBean
import live.vopa.base.widget.NewGiftAnimLayout
import live.vopa.feature.login.phone.PhoneLoginFragment
import live.vopa.feature.profile.ProfileFragment
import live.vopa.feature.profile.presentation.ProfileViewModel
import live.vopa.index.rank.viewmodel.RankingListViewModel
import androidx.lifecycle.ViewModelProvider
import live.vopa.feature.profile.content.detail.ProfileDetailFragment
import live.vopa.feature.profile.content.header.ProfileHeaderFragment
import live.vopa.index.fragment.RecommendRoomFragment
import live.vopa.index.rank.bean.RankingUserItem
import live.vopa.index.rank.fragment.RankingFriendDialogController
import live.vopa.index.rank.fragment.RankingListFragment
import live.vopa.index.rank.fragment.RankingRechargeListFragment
import live.vopa.news.MessageHelper
import live.vopa.news.dialog.recommend.RecommendQueue
import live.vopa.news.fragment.message.NewsDisplayMode
import live.vopa.news.fragment.message.NewsFragment
import live.vopa.room.entry.RoomEntryPlaceholderView
import live.vopa.room.gift.lucky.RoomLuckyGiftCardDialogFragment
import live.vopa.room.mic.seat.RoomMicSeatLayout
import live.vopa.room.ranking.RoomRankingMainFragment
import live.vopa.room.settings.RoomManagementFragment
import live.vopa.room.settings.administrators.RoomAdministratorsViewModel as AdministratorsController
import live.vopa.room.settings.administrators.RoomAdministratorsContacts.Effect.ShowToast as ToastEvent

class TaskDispatcher2(@JvmField val target: Any?, @JvmField val type: Int) : Function0<Any?> {

    /**
     * Fixes type 15, which opens the item's profile; the fragment argument is not stored.
     */
    constructor(item: RankingUserItem?, fragment: RankingListFragment) : this(item, 15)

    override fun invoke(): Any? {
        // Any type not listed, including 0, 1 and 6, falls to the else branch, which reads the
        // roomId argument of a RoomRankingMainFragment.
        return when (type) {
            // 0: androidx.navigation.NavBackStackEntry.savedStateHandle (library).
            // 1: androidx.navigation.fragment.NavHostFragment.navHostController (library).
            2 -> {
                // Returns the scaled touch slop in pixels for the layout's context.
                ViewConfiguration.get((target as NewGiftAnimLayout).getContext()).scaledTouchSlop
            }
            // Maps the stored name to a NewsDisplayMode entry; a missing argument or an unknown
            // name gives FULL_PAGE.
            3 -> {
                (target as NewsFragment).arguments?.getString("news_display_mode")?.let { name ->
                    val values = NewsDisplayMode.entries.find { it.name == name }
                    if (values != null) values else NewsDisplayMode.FULL_PAGE
                } ?: NewsDisplayMode.FULL_PAGE
            }
            // Each invoke builds a new DelegateHelper, as 17 does with RecommendQueue.
            4 -> DelegateHelper(target as DelegateSource)
            5 -> {
                target as PhoneLoginFragment
                // The fragment cast only checks the target type; the factory gets the normalized
                // stored dial code and the trimmed stored phone.
                PhoneLoginViewModelFactory(MediaHelper.normalizeDialCode(AuthSession.getUserPhoneCode()),
                    AuthSession.getUserPhone().trim().toString()
                )
            }
            // 6: kotlinx.serialization.PolymorphicSerializer.descriptor (library).
            // Returns the grandparent fragment. requireParentFragment throws IllegalStateException
            // if either level has no parent.
            7 -> {
                (target as ProfileDetailFragment).requireParentFragment().requireParentFragment()
            }
            // Loads the profile for the user id read from the arguments through the
            // fragment-scoped ProfileViewModel.
            8 -> {
                val fragment = target as ProfileFragment
                val userId = ParcelReader.readUserId(fragment.arguments)
                ViewModelProvider(fragment)[ProfileViewModel::class.java].loadProfile(userId)
                Unit
            }
            // Throws IllegalStateException if the header fragment has no parent.
            9 -> (target as ProfileHeaderFragment).requireParentFragment()
            10 -> {
                MessageHelper.setSentStatusAndNotify(target as Message, Message.SentStatus.SENT)
                Unit
            }
            11 -> {
                (target as RankingFriendDialogController).onSearchRetry.invoke()
                Unit
            }
            12 -> {
                (target as Int).toString().let { id ->
                    RouteUtils2.joinRoom(id, null)
                }
                Unit
            }
            // A null bean or a missing room id does nothing; otherwise the room id's string is
            // passed to joinRoom.
            13 -> {
                (target as RoomRankBean?)?.run {
                    user_room?.id?.let { RouteUtils2.joinRoom(it.toString(), null) }
                }
                Unit
            }
            // Returns the current ui state of the RankingListViewModel scoped to this fragment; 16
            // reads the same ViewModel class scoped to the recharge fragment.
            14 -> ViewModelProvider(target as RankingListFragment)[RankingListViewModel::class.java].uiState.value

            15 -> {
                (target as RankingUserItem?)?.run { RouteUtils2.openProfile(userID.toString(), false) }
                Unit
            }
            16 -> ViewModelProvider(target as RankingRechargeListFragment)[RankingListViewModel::class.java].uiState.value
            17 -> RecommendQueue((target as RecommendSource))
            18 -> {
                (target as RecommendRoomFragment).viewModel.getHomePage(true)
                Unit
            }
            19 -> {
                // The success toast effect is sent before the administrator list is refreshed.
                val controller = target as AdministratorsController
                controller.sendEffect(ToastEvent(R.string.manager_add_success))
                controller.refresh()
                Unit
            }
            // Returns Unit from run, while 21 returns whatever the Callable yields.
            20 -> (target as Runnable).run()
            21 -> (target as Callable<*>).call()
            // Returns the inflated view; a ViewStub can inflate only once, so a second call throws
            // IllegalStateException.
            22 -> ((target as RoomEntryPlaceholderView).binding.loadingStub as ViewStub).inflate()
            23 -> {
                val controller = target as GiftAnimController
                // Raising translationZ draws the full-screen gift container above sibling views
                // with lower elevation.
                controller.animHost.animContainer.translationZ = controller.context.resources.getDimension(
                    live.vopa.room.R.dimen.room_visual_level_fullscreen_gift
                )
                Unit
            }
            // Falls back to "unknown" when arguments or the pk_status key is missing.
            24 -> (target as androidx.fragment.app.Fragment).arguments?.getString("pk_status") ?: "unknown"
            // GONE hides the panel container and also removes it from layout.
            25 -> {
                (target as RoomInputDialogFragment).viewBinding.root.findViewById<View>(live.vopa.room.R.id.panel_container).setVisibility(View.GONE)
                Unit
            }
            26 -> (target as RoomLuckyGiftCardDialogFragment).requireParentFragment()
            27 -> {
                (target as RoomManagementFragment).sourcePickerLauncher()
                Unit
            }
            // Returns a pixel height: the 10sp text height plus dp_4 plus dp_11. For example, with
            // top -11 and bottom 3 the text height is 14, and at 1 pixel per dp the result is 14 +
            // 4 + 11 = 29.
            28 -> {
                val view = target as RoomMicSeatLayout
                val textPaint = TextPaint()
                textPaint.setTextSize(view.resources.getDimension(R.dimen.sp_10))
                val fontMetricsInt = textPaint.getFontMetricsInt()
                // Top and bottom bound the tallest glyphs, so this is at least the
                // ascent-to-descent height.
                val textHeight = fontMetricsInt.bottom - fontMetricsInt.top
                val withSpacing = view.resources.getDimensionPixelSize(R.dimen.dp_4) + textHeight
                view.resources.getDimensionPixelSize(R.dimen.dp_11) + withSpacing
            }
            else -> (target as RoomRankingMainFragment).getArguments()?.getString("roomId")
        }
    }
}
