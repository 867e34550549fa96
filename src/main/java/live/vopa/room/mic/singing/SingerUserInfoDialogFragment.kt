/*
 * Shows a full-screen profile card for one user on a room's singing mic. It loads that user's room
 * info through UserInfoViewModel and turns taps on the card into view-model requests, navigation
 * or dismissal. Arguments are read in initData and the info request starts in loadData. The
 * results come back through nine view-model flows collected in initListener, so the card reacts
 * asynchronously rather than through anything loadData returns. onViewClick dispatches on view id
 * and reads the shared fields userInfo, roomId, targetUserId and mainSinger, while the more-menu
 * view and its popup are created lazily and released with the fragment.
 */
package live.vopa.room.mic.singing

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import live.vopa.base.R as BaseR
import live.vopa.base.bean.RoomUserInfoResp
import live.vopa.base.manager.RoomManager
import live.vopa.room.R
import live.vopa.room.profile.vm.UserInfoViewModel
import unnamed.AppUtils
import androidx.navigation.fragment.findNavController
import unnamed.AutoClearedValue
import unnamed.BaseDialogFragment
import unnamed.BanFlagCollector
import unnamed.CustomPopWindow
import unnamed.ProfileCardBinding2
import unnamed.ReleaseAction
import unnamed.SingerPopupInitializer
import unnamed.SingerStateCollector
import unnamed.SingerUserClickListener
import unnamed.SingerUserInfoCollector
import unnamed.autoCleared
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.dp
import live.vopa.base.manager.RoomManager.isFastClick as isFastClicked
import unnamed.RouteUtils2.openPrivateChat as openChat
import unnamed.RouteUtils2.openProfile

/**
 * The ProfileCardBinding2 binding supplies the views that initView wires up and that the more menu
 * anchors to.
 */
class SingerUserInfoDialogFragment : BaseDialogFragment<ProfileCardBinding2>(R.layout.room_singer_dialog_user_card) {

    /**
     * This class only reads userInfo; while it is null, the more menu, follow, gift and chat
     * actions do nothing, and the bao-wheat call passes null pit and user ids.
     */
    @JvmField var userInfo: RoomUserInfoResp? = null
    @JvmField var roomId: String? = null
    @JvmField var targetUserId: String? = null
    /**
     * Chooses which request the two wheat actions send; it stays false unless the arguments carry
     * isMainSinger as true.
     */
    @JvmField var mainSinger = false
    val viewModel by viewModels<UserInfoViewModel>()
    //菜单
    val menuContent: View by autoCleared(this, ReleaseAction(26), SingerPopupInitializer(this, 0))

    /**
     * CustomPopWindow::dissmiss is given as the release action, so the popup is dismissed when the
     * auto-cleared value is released.
     */
    val popWindow: CustomPopWindow by AutoClearedValue(SingerPopupInitializer(this, 1), CustomPopWindow::dissmiss)

    /**
     * requireArguments throws if the fragment has no arguments, and roomId is a copy of
     * RoomManager.roomId taken at this call, not a live value.
     */
    override fun initData() {
        roomId = RoomManager.roomId
        targetUserId = requireArguments().getString("userId")
        mainSinger = requireArguments().getBoolean("isMainSinger", false)
    }

    override fun initView() {
        // Each of these views gets a listener built with mode 0, and onViewClick below branches on
        // the clicked view's id.
        binding.moreText.setOnClickListener(SingerUserClickListener(this, 0))
        binding.closeIcon.setOnClickListener(SingerUserClickListener(this, 0))
        binding.reportText.setOnClickListener(SingerUserClickListener(this, 0))
        binding.followText.setOnClickListener(SingerUserClickListener(this, 0))
        binding.chatText.setOnClickListener(SingerUserClickListener(this, 0))
        binding.giftText.setOnClickListener(SingerUserClickListener(this, 0))
        binding.avatarView.setOnClickListener(SingerUserClickListener(this, 0))
        binding.wheatSelfText.setOnClickListener(SingerUserClickListener(this, 0))
        binding.rootContainer.setOnClickListener(SingerUserClickListener(this, 0))
        binding.contentLayout.setOnClickListener(SingerUserClickListener(this, 0))
        binding.baoWheatText.setOnClickListener(SingerUserClickListener(this, 0))
    }

    /**
     * Only starts the request; the response arrives through the flows collected in initListener.
     */
    override fun loadData() {
        viewModel.getRoomUserInfo(roomId, targetUserId)
    }

    override fun initWindow(window: Window) {
        // Sizes the window to AppUtils' real screen width and height and centers it, so the card's
        // root view spans the display.
        window.setLayout(AppUtils.getRealScreenWidth(), AppUtils.getRealScreenHeight())
        window.setGravity(Gravity.CENTER)
    }

    override fun initListener() {
        // Each launchWhenCreated block suspends its collection while the lifecycle is below
        // CREATED and ends when lifecycleScope is cancelled. Separate coroutines keep one
        // collector from holding up another.
        lifecycleScope.launchWhenCreated {
            viewModel.firstFlag.collect(SingerUserInfoCollector(this@SingerUserInfoDialogFragment))
        }

        lifecycleScope.launchWhenCreated {
            viewModel.secondFlag.collect(BanFlagCollector(this@SingerUserInfoDialogFragment))
        }
        lifecycleScope.launchWhenCreated {
            // The SingerStateCollector instances differ only by the index, 0 to 6, passed with the
            // fragment, one per flow.
            viewModel.thirdFlag.collect(SingerStateCollector(this@SingerUserInfoDialogFragment, 0))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.firstState.collect(SingerStateCollector(this@SingerUserInfoDialogFragment, 1))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.fourthFlag.collect(SingerStateCollector(this@SingerUserInfoDialogFragment, 2))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.secondState.collect(SingerStateCollector(this@SingerUserInfoDialogFragment, 3))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.fifthFlag.collect(SingerStateCollector(this@SingerUserInfoDialogFragment, 4))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.sixthFlag.collect(SingerStateCollector(this@SingerUserInfoDialogFragment, 5))
        }

        lifecycleScope.launchWhenCreated {
            viewModel.thirdState.collect(SingerStateCollector(this@SingerUserInfoDialogFragment, 6))
        }
    }

    /**
     * Ids not listed here are ignored. Most branches are gated by RoomManager's fast-click check,
     * but the gift, avatar, cl_root and root branches are not.
     */
    fun onViewClick(view: View) {
        when(view.id){
            R.id.close_iv -> dismissAllowingStateLoss()

            R.id.tv_more -> {
                // Listeners are set again on every opening, but setOnClickListener replaces the
                // previous one, so repeated opens do not stack handlers.
                if (!isFastClicked() && userInfo != null) {
                    menuContent.findViewById<TextView>(R.id.tv_kick_out_room).setOnClickListener(
                        SingerUserClickListener(this, 1)
                    )
                    menuContent.findViewById<TextView>(R.id.tv_ban_chat).setOnClickListener(SingerUserClickListener(this, 2))
                    val time = menuContent.findViewById<TextView>(R.id.tv_time)
                    time.setOnClickListener(SingerUserClickListener(this, 3))
                    val banWheat = menuContent.findViewById<TextView>(R.id.tv_ban_wheat)
                    banWheat.setOnClickListener(SingerUserClickListener(this, 4))
                    val wheatSelf = menuContent.findViewById<TextView>(R.id.tv_me_up_wheat)
                    wheatSelf.setOnClickListener(SingerUserClickListener(this, 5))
                    // Any pit_number other than "0", null included, shows the three pit-related
                    // items and uses a 196dp menu; "0" hides them and uses 82dp.
                    val height =
                        if (userInfo?.pit_number != "0") {
                            time.visibility = View.VISIBLE
                            banWheat.visibility = View.VISIBLE
                            wheatSelf.visibility = View.VISIBLE
                            196f.dp
                        } else {
                            time.visibility = View.GONE
                            banWheat.visibility = View.GONE
                            wheatSelf.visibility = View.GONE
                            82f.dp
                        }
                    // A voice_switch of 0 labels the item as allowing the mic, and any other
                    // value, null included, labels it as prohibiting it. The banned check works
                    // the same way with 1 as the special value.
                    if (userInfo?.voice_switch == 0) {
                        banWheat.text = getString(BaseR.string.allow_the_mic)
                    } else {
                        banWheat.text = getString(BaseR.string.prohibition_of_mic)
                    }
                    if (userInfo?.banned == 1) {
                        menuContent.findViewById<TextView>(R.id.tv_ban_chat).text =
                            getString(BaseR.string.allow_talk)
                    } else {
                        menuContent.findViewById<TextView>(R.id.tv_ban_chat).text =
                            getString(BaseR.string.prohibition_talk)
                    }
                    // The negative y offset lifts the popup above the more button; for the 196dp
                    // menu it moves up 38dp + 196dp = 234dp. If popupWindow is null nothing is
                    // shown, though the text color still changes.
                    popWindow.popupWindow?.showAsDropDown(binding.moreText, 0, -(38f.dp + height))
                    binding.moreText.setTextColor(requireContext().getColor(BaseR.color.color_F72EFF))
                }
            }
            R.id.tv_wheat_self -> {
                if (!isFastClicked()) {
                    // A main singer is always sent through downSingerWheatNew. Other users only
                    // trigger downUserWheat when RoomManager.isOnWheat() is true; otherwise the
                    // tap does nothing.
                    if (mainSinger) {
                        viewModel.downSingerWheatNew(roomId, targetUserId)
                    } else if (RoomManager.isOnWheat()) {
                        viewModel.downUserWheat(roomId, userInfo?.pit_number)
                    }
                }
            }

            R.id.tv_follow ->
                if (!isFastClicked()) {
                    userInfo?.let {
                        // Toggles follow: a current follow of 1 sends 2, and any other value sends
                        // 1, so 0 becomes 1.
                        viewModel.follow(
                            if (it.follow == 1) 2 else 1,
                            targetUserId
                        )
                    }
                }
            R.id.tv_gift -> {
                userInfo?.let {
                    val bundle = Bundle()
                    bundle.putString("userId", it.user_id)
                    bundle.putString("headPicture", it.head_picture)
                    // Passes the user's id and avatar to the gift dialog, then closes this card.
                    findNavController().navigate(R.id.roomGiveGiftDialogFragment, bundle, null)
                    dismissAllowingStateLoss()
                }
            }
            R.id.tv_chat -> {
                if (!isFastClicked()) {
                    userInfo?.let {
                        openChat(it.user_id, it.nickname)
                        dismissAllowingStateLoss()
                    }
                }
            }
            R.id.civ_avatar -> {
                // Uses targetUserId from the arguments, so it works before userInfo is loaded.
                openProfile(targetUserId, true)
                dismissAllowingStateLoss()
            }

            R.id.tv_bao_wheat -> {
                if (!isFastClicked()) {
                    if (mainSinger) {
                        viewModel.downSingerWheatNew(roomId, targetUserId)
                    } else {
                        // Non-main singers are removed by pit number and user id, and either may
                        // be null if userInfo has not arrived.
                        viewModel.baoDownWheat(
                            roomId,
                            userInfo?.pit_number,
                            userInfo?.user_id
                        )
                    }
                }
            }
            R.id.tv_report -> {
                if (!isFastClicked()) {
                    // Opens the report screen by route path with the target user's id, then closes
                    // the card.
                    ARouter.getInstance().build("/moduleNews/ChatReportActivity")
                        .withString("userId", targetUserId)
                        .navigation()
                    dismissAllowingStateLoss()
                }
            }
            // Clicks on the card itself are consumed without closing the dialog
            R.id.cl_root -> {
            }
            // A tap on the view with id root closes the dialog at once.
            R.id.root ->{
                dismissAllowingStateLoss()
            }
        }
    }

    companion object
}
