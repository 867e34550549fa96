/*
 * Shows a room user's profile card in a bottom sheet. It first draws whatever is already at hand:
 * preview fields passed in the arguments, a preloaded gift wall and the held room user info. The
 * view model then fills in the homepage and follow state as they arrive. initView resets the
 * renderer and the delayed-load bookkeeping and binds that first frame, while initListener starts
 * coroutines on the view lifecycle that rebind the actions, the profile header and the more button
 * from the view model's state flow. Requests start in loadRoomOwnerData and repeat from onStart
 * once the state has left INITIAL, and onDestroyView clears the per-view jobs and counters.
 */
package live.vopa.room.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import live.vopa.base.R.string
import live.vopa.base.bean.ActivityTagBean
import live.vopa.biz.profile.ProfileGiftBean
import live.vopa.base.bean.room.RoomUserInfo
import live.vopa.base.manager.RoomManager
import live.vopa.biz.profile.RoomProfilePreloader
import live.vopa.core.ui.dialog.model.BottomMenuItem
import live.vopa.core.ui.dialog.model.CoreBottomMenuItemStyle
import live.vopa.core.ui.state.LoadStatus
import live.vopa.core.ui.widget.avatar.FramedAvatarView
import unnamed.RoomOwnerActionCallbacks
import live.vopa.room.profile.mapper.RoomOwnerMoreMenuMapper.ItemId
import live.vopa.room.profile.mapper.RoomOwnerMoreMenuMapper.MenuAction
import live.vopa.room.profile.mapper.RoomOwnerRole
import live.vopa.room.profile.vm.RoomOwnerInfoViewModel
import unnamed.ArrayHelper
import unnamed.AuthSession
import unnamed.BaseBindingDialogFragment
import unnamed.viewLifecycleLazy
import unnamed.FirstFrameLogger
import unnamed.Identifiable
import unnamed.MenuItemEntry
import unnamed.ProfileCardBinding
import unnamed.ProfilePreview
import unnamed.ProfilePreviewFactory
import unnamed.RoomProfileCardBinder
import unnamed.SeatLambdaDispatcher
import unnamed.RoomOwnerMenuClickListener
import unnamed.RoomProfileHelper
import unnamed.RoomUiUtils
import unnamed.StatusBarHelper
import unnamed.TextBinder
import unnamed.RouteUtils2
import unnamed.UserAction
import live.vopa.room.RoomJoinActivity

class RoomOwnerInfoDialogFragment : BaseBindingDialogFragment<ProfileCardBinding>(ProfileCardBinding::inflate) {

    /**
     * Scoped to the fragment through viewModels(), so its state outlives a recreated view and
     * outlives configuration changes.
     */
    val viewModel: RoomOwnerInfoViewModel by viewModels()
    val actionCallbacks by viewLifecycleLazy {
        OwnerInfoCreator(this@RoomOwnerInfoDialogFragment, 1).invoke(null) as RoomOwnerActionCallbacks
    }
    val actionController by viewLifecycleLazy {
        OwnerInfoCreator(this@RoomOwnerInfoDialogFragment, 2).invoke(null) as RoomProfileHelper
    }
    val renderer by viewLifecycleLazy({ SeatLambdaDispatcher(4).invoke(it) }) { OwnerInfoCreator(this, 0).invoke(null) as RoomProfileCardBinder }

    var roomId: String? = null
    var userInfo: RoomUserInfo? = null
    var previewInfo: ProfilePreview? = null
    var tagList: List<ProfileGiftBean>? = null
    var isPreview: Boolean = false
    /**
     * Reset to 0 whenever the view is destroyed.
     */
    var retryCount = 0
    var pendingUserId: String? = null

    // 是否需要延迟展示主页加载
    var homepageLoadable = false
    /**
     * homepageJob, delayedJob and pendingDelayMillis are cancelled or cleared together in
     * initView, loadRoomOwnerData and onDestroyView, so neither job outlives the view that started
     * it.
     */
    var homepageJob: Job? = null
    var delayedJob: Job? = null
    var pendingDelayMillis: Long? = null

    // 从 Bundle 预览参数构建活动标签列表，三个列表长度不一致时返回空列表
    private fun buildTagList(args: Bundle): List<ActivityTagBean> {
        val names = args.getStringArrayList("room_owner_preview_activity_tag_names") ?: emptyList<String>()
        val pictures = args.getStringArrayList("room_owner_preview_activity_tag_pictures") ?: emptyList<String>()
        val exts = args.getStringArrayList("room_owner_preview_activity_tag_exts") ?: emptyList<String>()
        if (names.size != pictures.size || pictures.size != exts.size) {
            return emptyList()
        }
        // Items pair up by index. For example, names [a, b], pictures [p1, p2] and exts [e1, e2]
        // give two tags. Had exts held one item, the size check above would already have returned,
        // so the indexing cannot go out of bounds. When all three keys are missing, each list is
        // empty and the result is empty.
        return pictures.indices.map { index ->
            ActivityTagBean(names[index], pictures[index], exts[index])
        }
    }

    // 打开弹窗的起始时间（毫秒），来自参数 openStartedAtMillis，处理后清零
    var openStartedAt: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // openTracked lives in the companion, so every instance shares it. It is set back to false
        // on each create, including a recreate from saved state.
        openTracked.set(false)
        // The start time is read only on a fresh create. After a restore it stays 0, so initView
        // logs no first-frame time. getLong gives 0 for a missing key, which also means no
        // logging.
        if (savedInstanceState == null) {
            openStartedAt = arguments?.getLong("openStartedAtMillis") ?: 0L
        }
    }

    override fun onStart() {
        super.onStart()
        // 跳过折叠态，直接展开
        (dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet))?.let { sheet ->
            BottomSheetBehavior.from(sheet).apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Asks for insets again on each start, so the padding listener set in initView runs
        // against the dialog window's current insets.
        ViewCompat.requestApplyInsets(binding.rootLayout)
        // 非初始状态时重新拉取主页数据
        if (viewModel.state.value.loadStatus != LoadStatus.INITIAL) {
            // No fetch happens here while the state is still INITIAL. On later starts, such as
            // coming back from the background, the homepage for the controller's user is fetched
            // again.
            viewModel.fetchHomepage(actionController.getUserId())
        }
    }

    override fun initView() {
        // The root is padded top and bottom by the system bars and display cutout, and its sides
        // are set to 0. For example, a 24px status bar and a 48px navigation bar give top 24 and
        // bottom 48. Returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { _, insets ->
            val ins = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.displayCutout(),
            )
            binding.rootLayout.setPadding(0, ins.top, 0, ins.bottom)
            WindowInsetsCompat.CONSUMED
        }
        // Requesting at once applies the padding even if insets were dispatched before the
        // listener was set.
        binding.rootLayout.requestApplyInsets()

        // 首帧绘制前处理打开耗时，只处理一次
        val openStart = openStartedAt.takeIf { it > 0L }
        if (openStart != null) {
            // Zeroing the field before the listener is added means a later initView on the same
            // instance sees 0 and skips the logging.
            openStartedAt = 0L
            val rootLayout = binding.rootLayout
            OneShotPreDrawListener.add(rootLayout, FirstFrameLogger(rootLayout, openStart))
        }
        // Read each time a view is built. loadRoomOwnerData falls back to RoomManager.roomId again
        // if this is null.
        roomId = RoomManager.roomId
        // Clears the renderer's cached fields so values from an earlier view cannot leak into this
        // one. The homepage collector compares against userHome by identity, so setting it to null
        // lets an already held homepage bind again.
        with(renderer) {
            profilePreview = null
            userHome = null
            roomUserInfo = null
            giftList = emptyList()
            stateFlag = null
            profileData = null
            extraFlag = null
            bound = false
        }
        pendingUserId = null
        homepageLoadable = false
        homepageJob?.cancel()
        delayedJob?.cancel()
        homepageJob = null
        delayedJob = null
        pendingDelayMillis = null

        StatusBarHelper.apply(binding.rootLayout, AuthSession.getBackground())

        val userId = arguments?.getString("userId")

        // 仅当参数中带有预览用户 ID 时，才从 Bundle 构建预览资料
        val bundleProfile = arguments?.takeIf { it.containsKey("room_owner_preview_user_id") }?.let { args ->
            val bundleUserId = Identifiable.normalize(args.getString("room_owner_preview_user_id"))
                ?: Identifiable.normalize(userId)
                ?: return@let null
            ProfilePreview(
                userId = bundleUserId,
                nickname = args.getString("room_owner_preview_nickname"),
                headPicture = args.getString("room_owner_preview_head_picture"),
                avatarFrame = args.getString("room_owner_preview_avatar_frame"),
                userCode = args.getString("room_owner_preview_user_code"),
                displayUserCode = args.getString("room_owner_preview_display_user_code"),
                hasGoodNumber = if (args.containsKey("room_owner_preview_has_good_number")) {
                    args.getBoolean("room_owner_preview_has_good_number")
                } else {
                    null
                },
                sex = if (args.containsKey("room_owner_preview_sex")) {
                    args.getLong("room_owner_preview_sex")
                } else {
                    null
                },
                age = if (args.containsKey("room_owner_preview_age")) {
                    args.getLong("room_owner_preview_age")
                } else {
                    null
                },
                countryFlag = args.getString("room_owner_preview_country_flag"),
                unionName = args.getString("room_owner_preview_union_name"),
                vipIcon = args.getString("room_owner_preview_vip_icon"),
                wealthIcon = args.getString("room_owner_preview_wealth_icon"),
                charmIcon = args.getString("room_owner_preview_charm_icon"),
                cpLabelUrl = args.getString("room_owner_preview_cp_label_url"),
                labelIcons = args.getStringArrayList("room_owner_preview_label_icons") ?: emptyList(),
                activityTags = buildTagList(args),
            )
        }
        // With a userId argument, the factory receives both the id and the bundle preview, which
        // may be null. Without one, the bundle preview is used as is, and it may also be null.
        previewInfo = if (userId != null) ProfilePreviewFactory.forUser(userId, bundleProfile) else bundleProfile

        // Preview mode uses the tagList field. Otherwise the preloaded gift wall for userId is
        // peeked. A null result means no gifts are known yet.
        val giftList = when {
            isPreview -> tagList
            userId != null -> RoomProfilePreloader.peekGiftWall(userId)
            else -> null
        }

        // 非预览模式下，预览资料没有昵称、头像和用户号且主页数据未到达时，才需要延迟加载
        homepageLoadable = !isPreview && previewInfo.let { preview ->
            preview == null || (
                Identifiable.normalize(preview.nickname) == null &&
                    Identifiable.normalize(preview.headPicture) == null &&
                    (Identifiable.normalize(preview.displayUserCode) ?: Identifiable.normalize(preview.userCode)) == null
                )
        } && viewModel.state.value.homepage == null

        // Binding below works from local copies, so the fields previewInfo and userInfo give one
        // fixed value for the whole bind.
        val preview = previewInfo
        val roomUserInfo = userInfo
        val tags = giftList ?: emptyList()
        // True only outside preview when no gift list was found, for example when the peek
        // returned null or there is no userId. A preview with a null tagList binds an empty list
        // with the flag false.
        val showEmptyTags = !isPreview && giftList == null
        val profileRenderer = renderer
        val cardBinding = profileRenderer.binding
        val recyclerView = cardBinding.actionList
        val titleView = cardBinding.titleText
        // A three-column grid. With a null item animator, rebinding the actions runs no change
        // animations, and with nested scrolling off the list does not take scroll gestures from
        // the bottom sheet.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        recyclerView.adapter = profileRenderer.actionAdapter
        recyclerView.itemAnimator = null
        recyclerView.isNestedScrollingEnabled = false
        TextBinder.bind(titleView, titleView.text)
        if (preview != null) {
            profileRenderer.bindProfileInfo(preview)
            profileRenderer.profilePreview = preview
        } else {
            // With no preview, the avatar is bound with nulls, so it shows no image or frame.
            FramedAvatarView.bindAvatar(cardBinding.avatar, null, null)
        }
        // The first bind uses the held userInfo. Later follow or user-info changes rebind through
        // the collector in initListener, and the renderer's fields record what was shown.
        profileRenderer.bindActions(roomUserInfo)
        profileRenderer.bindGiftWall(tags, showEmptyTags)
        profileRenderer.roomUserInfo = roomUserInfo
        profileRenderer.giftList = tags
        profileRenderer.stateFlag = showEmptyTags
        profileRenderer.profileData = null
        profileRenderer.bindUserProfile(null)

        // Sets the more button from the current state before any collector has run.
        updateMoreMenuVisibility()
        // 显示内容
        binding.contentLayout.isVisible = true
        binding.loadingView.isVisible = false
    }

    override fun initListener() {
        // Runs for every state emission while the view lives, not only while started.
        // dismissLoading is called whenever no follow request is running, including on emissions
        // unrelated to following.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                updateMoreMenuVisibility()
                // The loading a follow tap showed goes once no follow request runs.
                if (!it.isFollowRequesting) dismissLoading()
            }
        }
        // Each view gets its own listener index. The header root and its first view share index 5
        // below.
        binding.avatarView.setOnClickListener(RoomOwnerMenuClickListener(this, 0))
        binding.titleText.setOnClickListener(RoomOwnerMenuClickListener(this, 1))
        binding.actionButton.setOnClickListener(RoomOwnerMenuClickListener(this, 2))
        binding.moreButton.setOnClickListener(RoomOwnerMenuClickListener(this, 3))

        // Copies the user code to the clipboard under the label "userCode".
        binding.userCodeView.setOnCopyClickListener(::copyUserCode)

        binding.avatarFrame.setOnClickListener(RoomOwnerMenuClickListener(this, 4))

        val headerClickListener = RoomOwnerMenuClickListener(this, 5)
        binding.header.root.setOnClickListener(headerClickListener)
        binding.header.firstView.setOnClickListener(headerClickListener)

        viewLifecycleOwner.lifecycleScope.launch {
            // Render events are collected only while the view is at least STARTED. Collection
            // stops on stop and restarts on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectRenderEvents() }
        }
        // The actions show what the view model holds once a follow lands or a seat or room action reloads them.
        viewLifecycleOwner.lifecycleScope.launch {
            // drop(1) skips the current value, because initView already bound the actions from the
            // held userInfo. For example, a follow flipping false to true yields a new pair and a
            // rebind. When the view model has no userInfo, the field's value is used.
            viewModel.state.map { it.isFollowed to it.userInfo }.distinctUntilChanged().drop(1).collect { (_, info) ->
                renderer.bindActions(info ?: userInfo)
            }
        }
        // The user's picture, name and ID show once their homepage has loaded.
        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged filters equal homepages, and the identity check skips the
            // object already bound. userHome is set even when the factory returns null, so such a
            // homepage is not tried again.
            viewModel.state.map { it.homepage }.distinctUntilChanged().collect { home ->
                if (home != null && home !== renderer.userHome) {
                    ProfilePreviewFactory.create(home)?.let { renderer.bindProfileInfo(it) }
                    renderer.userHome = home
                }
            }
        }
    }

    /** The card's one-shot events: a private chat with the user, the gift panel for them, or their profile. */
    fun handleRenderEvent(event: Any) {
        // Events of any other type are ignored.
        when (event) {
            is PrivateChatEvent -> RouteUtils2.openPrivateChat(event.targetUserId, event.targetUserName)
            is UserAction -> viewModel.handleUserId(event.userId)
            is ChatAvatarEvent -> {
                // Without a RoomJoinActivity host or its nav controller, the event is dropped and
                // the dialog stays open.
                val navController = (activity as? RoomJoinActivity)?.getNavHostFragment()?.navController ?: return
                navController.navigate(
                    live.vopa.room.R.id.roomGiveGiftDialogFragment,
                    Bundle().apply {
                        putString("userId", event.targetUserId)
                        // A null avatar is passed as an empty string.
                        putString("headPicture", event.targetUserAvatar.orEmpty())
                    },
                    null,
                )
                // dismissAllowingStateLoss lets the dialog close even after the host's state has
                // been saved, instead of throwing.
                dismissAllowingStateLoss()
            }
        }
    }

    private fun copyUserCode(userCode: String) {
        // If no clipboard service is available, nothing is copied.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("userCode", userCode))
    }

    fun buildMenuItems(): ArrayList<BottomMenuItem> {
        // Built from one snapshot of the state. The list is empty when there is no userInfo or the
        // card shows the viewer.
        val state = viewModel.state.value
        val info = state.userInfo
        val isSelf = actionController.isSelf()
        val isFollowed = state.isFollowed
        // Entries come in order: report, blacklist, then either manager or follow. Each is added
        // only when its resolved result is visible, and its label follows the resolved action.
        val menuEntries = if (info != null && !isSelf) {
            val viewerRole = RoomUiUtils.parseRole(info.viewerRole)
            val targetRole = RoomUiUtils.parseRole(info.targetRole)
            buildList {
                RoomUiUtils.resolveMenuResult(info, ItemId.REPORT, isFollowed)
                    .takeIf { it.visible }
                    ?.let { r -> add(MenuItemEntry(ItemId.REPORT, string.report, r)) }
                RoomUiUtils.resolveMenuResult(info, ItemId.ROOM_BLACKLIST, isFollowed)
                    .takeIf { it.visible }
                    ?.let { r ->
                        add(
                            MenuItemEntry(
                                ItemId.ROOM_BLACKLIST,
                                if (r.action == MenuAction.ROOM_BLACKLIST_REMOVE) {
                                    string.room_remove_black_list
                                } else {
                                    string.room_add_black_list
                                },
                                r,
                            ),
                        )
                    }
                // The manager entry replaces follow when the viewer can manage the target. A room
                // owner who cannot manage the target gets neither entry.
                if (RoomUiUtils.canManage(viewerRole, targetRole)) {
                    RoomUiUtils.resolveMenuResult(info, ItemId.MANAGER, isFollowed)
                        .takeIf { it.visible }
                        ?.let { r ->
                            add(
                                MenuItemEntry(
                                    ItemId.MANAGER,
                                    if (r.action == MenuAction.MANAGER_REMOVE) {
                                        string.need_to_remove_this_manager
                                    } else {
                                        string.set_manager
                                    },
                                    r,
                                ),
                            )
                        }
                } else if (viewerRole != RoomOwnerRole.OWNER) {
                    RoomUiUtils.resolveMenuResult(info, ItemId.FOLLOW, isFollowed)
                        .takeIf { it.visible }
                        ?.let { r -> add(MenuItemEntry(ItemId.FOLLOW, if (isFollowed) string.cancel_follow else string.follow, r)) }
                }
            }
        } else {
            emptyList()
        }
        // Disabled results still appear, styled MUTED rather than NORMAL.
        return menuEntries.map { entry ->
            BottomMenuItem(
                entry.itemId.id,
                getString(entry.labelRes),
                if (entry.result.enabled) CoreBottomMenuItemStyle.NORMAL else CoreBottomMenuItemStyle.MUTED,
                true,
            )
        } as ArrayList<BottomMenuItem>
    }

    override fun loadRoomOwnerData() {
        // A null or blank user id returns before any request is made.
        val uid = actionController.getUserId() ?: return
        if (uid.isBlank()) return
        // The room id falls back to RoomManager when none was stored in initView.
        viewModel.joinChatRoomForSession(roomId ?: RoomManager.roomId, uid, userInfo, previewInfo, tagList, isPreview)
        viewModel.fetchHomepage(uid)
        // Runs only outside preview, for another user, when initView found nothing to show.
        // Earlier jobs are cancelled first so only one is tracked.
        if (!isPreview && !actionController.isSelf() && homepageLoadable) {
            homepageJob?.cancel()
            delayedJob?.cancel()
            pendingDelayMillis = null
            homepageJob = viewLifecycleOwner.lifecycleScope.launch {}
        }
        // fetchHomepage runs in both modes, but loadHomepage runs only outside preview.
        if (!isPreview) {
            viewModel.loadHomepage(uid)
        }
    }

    fun updateMoreMenuVisibility() {
        // Rebuilds the whole menu just to test whether it is empty. This runs from initView and on
        // every state emission.
        binding.moreButton.isVisible = buildMenuItems().isNotEmpty()
    }

    override fun onDestroyView() {
        // The jobs are cancelled before super, so they stop while this view is still attached.
        retryCount = 0
        homepageJob?.cancel()
        delayedJob?.cancel()
        homepageJob = null
        delayedJob = null
        pendingDelayMillis = null
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val openTracked = AtomicBoolean(false)
    }
}
