/*
 * Shows one ranking board: the room board when type is 0, otherwise a user board (recharge for
 * type 2, charm for any other value). initView inflates a header card into the list and wires it
 * to a RankFirstTopHelper and a RankingFriendDialogController, which both read the view model's
 * current uiState through lambdas at call time. initData collects states and one-off effects while
 * the view is started, then asks for the first load. Each state fills the header's three podium
 * spots, three score slots and the own-rank row, and hands the remaining rows to whichever adapter
 * was attached. renderState, onResume and the listeners all use the lateinit header and
 * controllers, so initView has to run before them.
 */
package live.vopa.index.rank.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import live.vopa.base.bean.RoomRankBean
import live.vopa.base.bean.RoomRank
import live.vopa.core.ui.image.loadImageWithDefaults
import live.vopa.index.R
import live.vopa.index.adapter.RankingAdapter
import live.vopa.index.adapter.RankingRoomAdapter
import live.vopa.index.rank.bean.RankingResponse
import live.vopa.index.rank.bean.RankingUserItem
import live.vopa.index.rank.vm.RankContract.RankCategory
import live.vopa.index.rank.vm.RankContract.RankContent
import live.vopa.index.rank.vm.RankContract.UiEffect as RankEffect
import live.vopa.index.rank.viewmodel.RankingListViewModel
import unnamed.AuthSession
import unnamed.BaseFragment
import unnamed.CardItemBinding
import unnamed.RankScoreItemBinding
import unnamed.RankingListBinding
import unnamed.RankFirstTopHelper
import live.vopa.index.rank.vm.RankContract.UiState as RankUiState
import unnamed.RouteUtils2 as RouteUtils
import unnamed.bindText
import unnamed.showToast

class RankingListFragment :
    BaseFragment<RankingListBinding>(R.layout.index_fragment_ranking_list) {
    val viewModel: RankingListViewModel by viewModels()
    /**
     * Inflated once in initView and set as the adapter's header, so the podium, the three score
     * slots and the own-rank row all live in this one card.
     */
    private lateinit var headerBinder: CardItemBinding
    private lateinit var displayFriendController: RankFirstTopHelper
    private lateinit var displayFriendDialog: RankingFriendDialogController
    /**
     * Board selector from the arguments: it picks the category, which adapter is attached, the
     * badge drawables and the render branch.
     */
    private var type = 0
    /**
     * Sent with every refreshRank call and to roomRankList, and used as the fallback period for
     * the friend dialog when the config has no positive type.
     */
    @JvmField var dateType = 0
    private val rankingAdapter by lazy { RankingAdapter() }
    private val rankingRoomAdapter by lazy { RankingRoomAdapter() }
    /**
     * Example: type 0 gives ROOM, 2 gives RECHARGE, and 1 or any other value gives CHARM.
     */
    val rankCategory
        get() = when (type) {
            0 -> RankCategory.ROOM
            2 -> RankCategory.RECHARGE
            else -> RankCategory.CHARM
        }

    override fun readArguments() {
        // A missing "type" becomes 1, which maps to the charm board.
        type = requireArguments().getInt("type", 1)
        dateType = requireArguments().getInt("dateType", 1)
    }

    private fun updateDisplayFriendEntrance() {
        // renderState also calls this, so states that arrive while the fragment is started but not
        // resumed never offer the dialog.
        if (!isResumed) return
        displayFriendController.tryShowDialog(viewModel.uiState.value.displayFriendConfig)
    }

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        headerBinder = CardItemBinding.inflate(layoutInflater, binding.rvList, false)
        displayFriendController = RankFirstTopHelper(
            headerBinder,
            childFragmentManager,
            type,
            dateType,
            {
                // Runs when the helper's action is clicked, and reads the config at click time
                // rather than when the helper was built.
                val displayConfig = viewModel.uiState.value.displayFriendConfig
                when {
                    // If no rank resolves or eligible is not 1, the only response is the server's
                    // message as a toast, and only when that message is not blank.
                    displayFriendController.resolveRank(displayConfig) == null || displayConfig?.eligible != 1 ->
                        displayConfig?.message?.takeUnless { it.isBlank() }?.showToast()

                    // A friend already configured for display starts the view model's change flow.
                    RankFirstTopHelper.isDisplayConfigured(displayConfig) -> viewModel.onChangeFriendClick()
                    // Otherwise the add flow starts, but only when tryShowDialog returns false.
                    !displayFriendController.tryShowDialog(displayConfig) -> viewModel.onAddFriendClick()
                }
            },
            { targetAccountId -> RouteUtils.openProfile(targetAccountId?.toString(), false) }
        )
        // The controller gets suppliers and view-model callbacks instead of values, so each dialog
        // sees the state as it is when it opens.
        displayFriendDialog = RankingFriendDialogController(
            requireContext(),
            childFragmentManager,
            { viewModel.uiState.value.let { unnamed.RankUiState(it.searchResults, it.searchKeyword, it.searchLoading, it.searchCount, it.searchResults.size, it.searchLoadingMore, !it.hasMoreSearch) } },
            { displayFriendController.resolveRank(viewModel.uiState.value.displayFriendConfig) },
            {
                // The board type sent with the friend dialog is the config's rankType unless it is
                // blank; in that case it falls back to this fragment's category value.
                viewModel.uiState.value.displayFriendConfig?.rankType?.takeUnless { it.isBlank() } ?: rankCategory.value
            },
            { viewModel.uiState.value.displayFriendConfig?.type?.takeIf { it > 0 } ?: dateType },
            viewModel::confirmDisplayFriend,
            viewModel::loadMoreSearchResults,
            viewModel::onDisplayFriendClick,
            { keyword, page, pageSize ->
                viewModel.searchFriend(page ?: 1, pageSize ?: 20, keyword)
            }
        )
        // Badge indices 1 to 3 are the podium backgrounds and 4 to 6 the score-slot frames;
        // getTopBadgeRes picks the room or charm set by type.
        headerBinder.badgeImage.setImageResource(getTopBadgeRes(1))
        headerBinder.rightImage.setImageResource(getTopBadgeRes(2))
        headerBinder.avatarImage.setImageResource(getTopBadgeRes(3))
        headerBinder.leftPanel.rankFrameImage.setImageResource(getTopBadgeRes(4))
        headerBinder.centerPanel.rankFrameImage.setImageResource(getTopBadgeRes(5))
        headerBinder.rightPanel.rankFrameImage.setImageResource(getTopBadgeRes(6))
        headerBinder.secondaryText.bindText(headerBinder.secondaryText.text)
        headerBinder.primaryText.bindText(headerBinder.primaryText.text)
        headerBinder.tertiaryText.bindText(headerBinder.tertiaryText.text)
        displayFriendController.hideActionViews()
        // Only pull-to-refresh is enabled, so each refresh reloads the whole board and there is no
        // paging.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)
        rankingAdapter.rankType = type
        rankingRoomAdapter.rankType = type
        // Only one adapter is attached and it carries the header; renderState uses the same type
        // test to decide which adapter receives rows.
        if (type == 0) {
            binding.rvList.adapter = rankingRoomAdapter
            rankingRoomAdapter.setHeaderView(headerBinder.root)
        } else {
            binding.rvList.adapter = rankingAdapter
            rankingAdapter.setHeaderView(headerBinder.root)
        }
        // Content is shown at once; a later RefreshFinished effect can switch to the failed view.
        binding.stateLayout.showContent()
    }

    override fun onResume() {
        super.onResume()
        // The entry icon's visibility depends on isResumed and onPause hides it, so the header is
        // recomputed here from the latest state.
        updateDisplayFriendHeader(viewModel.uiState.value)
        updateDisplayFriendEntrance()
    }

    override fun initListener() {
        headerBinder.leftImage.setOnClickListener {
            // The friend search only opens while the entry icon is visible, which
            // updateDisplayFriendHeader allows only for an eligible, resumed, listed board.
            if (headerBinder.leftImage.visibility == View.VISIBLE) {
                displayFriendDialog.showFriendSearchDialog()
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads the same category and period as the first load.
            viewModel.refreshRank(rankCategory, dateType)
        }
        // The header's show/hide switch takes the user off the boards and back onto them.
        headerBinder.root.findViewById<View>(R.id.self_show_or_hide).setOnClickListener { viewModel.onRankInvisibleClick() }
    }

    override fun initData() {
        // repeatOnLifecycle cancels both collectors on stop and restarts them on start, so no
        // header view is touched while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect(::renderState) }
                launch { viewModel.effectFlow.collect(::onEffect) }
            }
        }
        // Called once here, outside the repeating block, so coming back from the background does
        // not fetch again by itself.
        viewModel.refreshRank(rankCategory, dateType)
    }

    override fun onPause() {
        // Guards against onPause running before initView inflated the header; the icon is hidden
        // until onResume rebuilds it from state.
        if (::headerBinder.isInitialized) {
            headerBinder.leftImage.visibility = android.view.View.INVISIBLE
        }
        super.onPause()
    }

    private fun renderState(state: RankUiState) {
        // When the room payload is null, only the list is emptied. Otherwise the header gets null
        // own and next rooms, so it shows the session nickname and picture, the unranked text and
        // a score of "0". The user branch empties its adapter when rankContent is not Data.
        if (type == 0) {
            state.roomRank?.let { bindRoomRanking(RankingListViewModel.roomRankList(it, dateType), null, null) } ?: rankingRoomAdapter.setList(
                emptyList()
            )
        } else {
            (state.rankContent as? RankContent.Data)?.let { showRankingResponse(it.response) } ?: rankingAdapter.setList(emptyList())
        }
        // Runs after the rows are bound, so the visibility and show/hide switches follow the
        // newest state.
        updateDisplayFriendHeader(state)
        // The first-place dialog is offered on each state too, not only on resume: the board's config may load later.
        updateDisplayFriendEntrance()
        // An open "Find a friend" dialog shows each page that comes while it is open.
        displayFriendDialog.updateFriendDialog(displayFriendDialog.dataSupplier.invoke() as unnamed.RankUiState)
    }

    /**
     * One-off events from the view model; types not listed are ignored.
     */
    private fun onEffect(effect: RankEffect) {
        when (effect) {
            is RankEffect.ShowToast -> effect.message.showToast()
            // The switch needs a VIP level: the server's tip, else the level it needs.
            is RankEffect.Price -> (effect.price?.takeUnless { it.isBlank() } ?: getString(R.string.rank_invisible_vip_level_tip, effect.coin)).showToast()
            is RankEffect.RefreshFinished -> {
                // The state layout only changes when the refresh showed loading: success shows
                // content and failure shows the error view. A silent refresh just stops the pull
                // spinner with its result.
                if (effect.success && effect.showLoading) {
                    binding.stateLayout.showContent()
                } else if (effect.showLoading) {
                    binding.stateLayout.showFailed()
                }
                binding.refreshLayout.finishRefresh(effect.success)
            }
            // The display-friend steps the view model asks for open the controller's dialogs.
            RankEffect.OpenAddFriend -> displayFriendDialog.showFriendSearchDialog()
            RankEffect.OpenFreeChangeFriend -> displayFriendDialog.showChangeFriendTip()
            is RankEffect.PaidChangeFriendConfirmEvent -> displayFriendDialog.showPayChangeFriendDialog(effect.coin)
            is RankEffect.OpenDisplayFriend -> displayFriendDialog.showConfirmFriendDialog(effect.user)
            else -> Unit
        }
    }

    /**
     * Example: resumed, showRankList true and eligible 1 make the entry icon VISIBLE. Any other
     * case makes it INVISIBLE, so it keeps its space in the layout.
     */
    private fun updateDisplayFriendHeader(state: RankUiState) {
        headerBinder.selfContainer.visibility =
            if (state.showRankList) android.view.View.VISIBLE else android.view.View.GONE
        headerBinder.leftImage.visibility = when {
            !isResumed || !state.showRankList || state.displayFriendConfig?.eligible != 1 -> android.view.View.INVISIBLE
            else -> android.view.View.VISIBLE
        }
        // Hiding oneself from the board swaps the two switch icons, and also disables the friend
        // entry and dims it to 0.6 alpha.
        headerBinder.root.findViewById<View>(R.id.iv_rank_show).visibility = if (state.rankInvisible) View.GONE else View.VISIBLE
        headerBinder.root.findViewById<View>(R.id.iv_rank_hide).visibility = if (state.rankInvisible) View.VISIBLE else View.GONE
        headerBinder.leftImage.isEnabled = !state.rankInvisible
        headerBinder.leftImage.alpha = if (state.rankInvisible) 0.6f else 1f
        // compactMode shows either the full header container or the overlay frame, never both.
        headerBinder.headerContainer.visibility =
            if (state.compactMode) android.view.View.GONE else android.view.View.VISIBLE
        headerBinder.overlayFrame.visibility =
            if (state.compactMode) android.view.View.VISIBLE else android.view.View.GONE
    }

    /**
     * Converts the room payload with the current period and binds it without any own-room data.
     */
    private fun showRoomRankingResponse(response: RoomRank?) {
        bindRoomRanking(RankingListViewModel.roomRankList(response, dateType), null, null)
    }

    /**
     * Example with ten ranked users and a non-empty topList: the rows become ranks 4 to 10, the
     * slots get ranks 4 to 6 and the adapter gets 7 to 10. Without a topList, positions 1 to 3
     * form the podium and the same split follows by position.
     */
    private fun showRankingResponse(response: RankingResponse?) {
        val lists = response?.lists.orEmpty()
        // A non-empty topList fills the podium; otherwise the first three entries of lists do.
        val displayTop = response?.topList?.takeIf { it.isNotEmpty() } ?: lists.take(3)
        // With a separate top list the rows are everything ranked below third, otherwise the first three are the top.
        val displayRows = if (!response?.topList.isNullOrEmpty()) {
            // A null rank counts as Long.MAX_VALUE, so unranked entries stay among the rows.
            lists.filter { item -> (item.rank ?: Long.MAX_VALUE) > 3 }
        } else {
            lists.drop(3)
        }
        bindUserRanking(displayTop)
        // The first three rows fill the score slots and only the rest reach the adapter, so no row
        // is shown twice.
        bindUserBoard(response?.my, displayRows.take(3))
        rankingAdapter.setList(displayRows.drop(3))
    }

    /**
     * A room counts only if it exists and has a non-blank name or cover.
     */
    private fun hasRoomInfo(bean: RoomRankBean): Boolean {
        val room = bean.user_room ?: return false
        return !room.room_name.isNullOrBlank() || !room.cover_picture.isNullOrBlank()
    }

    /**
     * Podium order is center for first, left for second and right for third; items 4 to 6 go to
     * the panels. Example: ten rooms leave four rows for the adapter.
     */
    private fun bindRoomRanking(list: List<RoomRankBean>?, my: RoomRankBean?, myNext: RoomRankBean?) {
        val lists = list.orEmpty()
        bindRoomRank(headerBinder.centerFrame, headerBinder.centerPhoto, headerBinder.centerRow, headerBinder.titleMarquee, headerBinder.centerLabel, headerBinder.centerCaption, lists.getOrNull(0))
        bindRoomRank(headerBinder.leftFrame, headerBinder.leftPhoto, headerBinder.leftRow, headerBinder.footerMarquee, headerBinder.leftLabel, headerBinder.leftCaption, lists.getOrNull(1))
        bindRoomRank(headerBinder.rightFrame, headerBinder.rightPhoto, headerBinder.rightRow, headerBinder.subtitleMarquee, headerBinder.rightLabel, headerBinder.rightCaption, lists.getOrNull(2))
        bindRoomTopSlot(headerBinder.leftPanel, getTopBadgeRes(4), lists.getOrNull(3))
        bindRoomTopSlot(headerBinder.centerPanel, getTopBadgeRes(5), lists.getOrNull(4))
        bindRoomTopSlot(headerBinder.rightPanel, getTopBadgeRes(6), lists.getOrNull(5))
        // The header shows the own room if it has a name or cover, otherwise the next one.
        val headerRoom = my?.takeIf(::hasRoomInfo) ?: myNext?.takeIf(::hasRoomInfo)
        // A rank of zero or below becomes null, and the row then shows the unranked text.
        val rank = my?.rank?.takeIf { it > 0 }
        // The id comes from headerRoom, so when the own room lacks a name and cover, a click joins
        // the next room.
        val roomId = headerRoom?.user_room?.id
        bindDisplayFriendHeader(
            title = headerRoom?.user_room?.room_name?.takeUnless { it.isBlank() } ?: AuthSession.getNickname().orEmpty(),
            imageUrl = headerRoom?.user_room?.cover_picture?.takeUnless { it.isBlank() } ?: AuthSession.getHeadPicture(),
            rank = rank,
            score = my?.totalPriceSumFormat ?: "0",
            onClick = roomId?.takeIf { it > 0 }?.let { id -> { RouteUtils.joinRoom(id.toString(), null) } }
        )
        rankingRoomAdapter.setList(lists.drop(6))
    }

    /**
     * Empty positions are cleared and hidden through clearRoomRank.
     */
    private fun bindUserRanking(lists: List<RankingUserItem>) {
        bindUserRank(headerBinder.centerFrame, headerBinder.centerPhoto, headerBinder.centerRow, headerBinder.titleMarquee, headerBinder.centerLabel, headerBinder.centerCaption, lists.getOrNull(0))
        bindUserRank(headerBinder.leftFrame, headerBinder.leftPhoto, headerBinder.leftRow, headerBinder.footerMarquee, headerBinder.leftLabel, headerBinder.leftCaption, lists.getOrNull(1))
        bindUserRank(headerBinder.rightFrame, headerBinder.rightPhoto, headerBinder.rightRow, headerBinder.subtitleMarquee, headerBinder.rightLabel, headerBinder.rightCaption, lists.getOrNull(2))
    }

    /**
     * The list holds at most three users, one for each score slot.
     */
    private fun bindUserBoard(my: RankingUserItem?, lists: List<RankingUserItem>) {
        bindUserTopSlot(headerBinder.leftPanel, getTopBadgeRes(4), lists.getOrNull(0))
        bindUserTopSlot(headerBinder.centerPanel, getTopBadgeRes(5), lists.getOrNull(1))
        bindUserTopSlot(headerBinder.rightPanel, getTopBadgeRes(6), lists.getOrNull(2))
        val rank = my?.rank?.takeIf { it > 0 }
        // Without an own entry, the row opens the session user's profile, unless the session id is
        // blank.
        val targetAccountId = my?.userID?.toString() ?: AuthSession.getUserIdString().takeUnless { it.isBlank() }
        bindDisplayFriendHeader(
            title = my?.nickname?.takeUnless { it.isBlank() } ?: AuthSession.getNickname().orEmpty(),
            imageUrl = my?.headPicture?.takeUnless { it.isBlank() } ?: AuthSession.getHeadPicture(),
            rank = rank,
            score = my?.numberFormat ?: "0",
            onClick = targetAccountId?.let { id -> { RouteUtils.openProfile(id, false) } }
        )
    }

    /**
     * Also stores the rank and image on the helper, so its dialogs can use what the row currently
     * shows.
     */
    private fun bindDisplayFriendHeader(
        title: String,
        imageUrl: String?,
        rank: Long?,
        score: String,
        onClick: (() -> Unit)?
    ) {
        val myRankItem = headerBinder.stateBinding
        val root = myRankItem.root
        displayFriendController.lastRank = rank
        displayFriendController.dialogSource = imageUrl
        myRankItem.tvMyName.bindText(title)
        // Example: rank 5 shows "TOP5"; a null rank shows the unranked string.
        myRankItem.tvMyRank.bindText(if (rank != null) "TOP$rank" else getString(R.string.rank_unranked))
        myRankItem.tvMyScore.text = score
        myRankItem.ivMyAvatar.loadImageWithDefaults(imageUrl)
        // With no action the row is disabled and its listener is removed, so an old click target
        // from an earlier state does not stay.
        root.isEnabled = onClick != null
        root.setOnClickListener(if (onClick != null) View.OnClickListener { onClick() } else null)
    }

    /**
     * rankNumber gets the nickname, rankName the formatted score and rankValue the honor text; a
     * null item clears the position.
     */
    private fun bindUserRank(
        itemImg: android.view.View,
        rankImg: com.google.android.material.imageview.ShapeableImageView,
        rankCnt: android.view.View,
        rankNumber: android.widget.TextView,
        rankName: android.widget.TextView,
        rankValue: android.widget.TextView,
        rankItem: RankingUserItem?
    ) {
        if (rankItem == null) {
            clearRoomRank(itemImg, rankImg, rankCnt, rankNumber, rankName, rankValue)
            return
        }
        itemImg.visibility = android.view.View.VISIBLE
        rankCnt.visibility = android.view.View.VISIBLE
        rankImg.loadImageWithDefaults(rankItem.headPicture)
        rankNumber.bindText(rankItem.nickname)
        rankName.text = rankItem.numberFormat
        rankValue.text = rankItem.honorDesc.orEmpty()
        // The avatar click does nothing when userID is null.
        rankImg.setOnClickListener { rankItem.userID?.let { targetAccountId -> RouteUtils.openProfile(targetAccountId.toString(), false) } }
    }

    private fun bindUserTopSlot(
        view: RankScoreItemBinding,
        frameRes: Int,
        rankItem: RankingUserItem?
    ) {
        // A slot whose user has a blank nickname is hidden by bindTopSlot.
        bindTopSlot(view, frameRes, rankItem?.headPicture, rankItem?.nickname, rankItem?.numberFormat) {
            rankItem?.userID?.let { RouteUtils.openProfile(it.toString(), false) }
        }
    }

    private fun bindRoomRank(
        itemImg: android.view.View,
        rankImg: com.google.android.material.imageview.ShapeableImageView,
        rankCnt: android.view.View,
        rankNumber: android.widget.TextView,
        rankName: android.widget.TextView,
        rankValue: android.widget.TextView,
        rankItem: RoomRankBean?
    ) {
        // Uses the same text roles as bindUserRank, with the room's name, cover and formatted
        // total.
        if (rankItem == null) {
            clearRoomRank(itemImg, rankImg, rankCnt, rankNumber, rankName, rankValue)
            return
        }
        itemImg.visibility = android.view.View.VISIBLE
        rankCnt.visibility = android.view.View.VISIBLE
        rankImg.loadImageWithDefaults(rankItem.user_room?.cover_picture)
        rankNumber.bindText(rankItem.user_room?.room_name)
        rankValue.text = rankItem.honorDesc.orEmpty()
        rankName.text = rankItem.totalPriceSumFormat.orEmpty()
        rankImg.setOnClickListener {
            rankItem.user_room?.id?.let { id -> RouteUtils.joinRoom(id.toString(), null) }
        }
    }

    /**
     * Hides the position, blanks all three texts, puts back the launcher icon and removes the
     * click, so a shorter list leaves nothing stale.
     */
    private fun clearRoomRank(
        itemImg: android.view.View,
        rankImg: com.google.android.material.imageview.ShapeableImageView,
        rankCnt: android.view.View,
        rankNumber: android.widget.TextView,
        rankName: android.widget.TextView,
        rankValue: android.widget.TextView
    ) {
        itemImg.visibility = android.view.View.GONE
        rankCnt.visibility = android.view.View.GONE
        rankNumber.bindText("")
        rankName.text = ""
        rankValue.text = ""
        rankImg.setImageResource(live.vopa.base.R.mipmap.ic_launcher_round)
        rankImg.setOnClickListener(null)
    }

    private fun bindRoomTopSlot(
        view: RankScoreItemBinding,
        frameRes: Int,
        rankItem: RoomRankBean?
    ) {
        // A missing total becomes an empty score, and the click joins the room only when it has an
        // id.
        bindTopSlot(
            view,
            frameRes,
            rankItem?.user_room?.cover_picture,
            rankItem?.user_room?.room_name,
            rankItem?.totalPriceSumFormat.orEmpty()
        ) {
            rankItem?.user_room?.id?.let { id -> RouteUtils.joinRoom(id.toString(), null) }
        }
    }

    private fun bindTopSlot(
        view: RankScoreItemBinding,
        frameRes: Int,
        imageUrl: String?,
        name: String?,
        score: String?,
        onClick: (() -> Unit)?
    ) {
        // Only the name decides visibility: a blank name hides the whole slot, even when an image
        // and score exist.
        val visible = !name.isNullOrBlank()
        view.root.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
        if (!visible) return
        view.rankFrameImage.setImageResource(frameRes)
        view.rankLowScoreLayout.visibility = android.view.View.VISIBLE
        view.nameText.bindText(name)
        view.scoreText.text = score.orEmpty()
        view.rankAvatarImage.loadImageWithDefaults(imageUrl)
        view.root.isEnabled = true
        // The slot stays clickable even with a null action, which then does nothing.
        view.root.setOnClickListener { onClick?.invoke() }
    }

    /**
     * Indices 1 to 6 map to the six positions; any other index falls through to the sixth
     * drawable.
     */
    private fun getTopBadgeRes(rank: Int): Int = if (type == 0) {
        when (rank) {
            1 -> R.drawable.rank_room_top1_bg
            2 -> R.drawable.rank_room_top2_bg
            3 -> R.drawable.rank_room_top3_bg
            4 -> R.drawable.rank_room_top4_bg
            5 -> R.drawable.rank_room_top5_bg
            else -> R.drawable.rank_room_top6_bg
        }
    } else {
        when (rank) {
            1 -> R.drawable.rank_charm_top1_bg
            2 -> R.drawable.rank_charm_top2_bg
            3 -> R.drawable.rank_charm_top3_bg
            4 -> R.drawable.rank_charm_top4_bg
            5 -> R.drawable.rank_charm_top5_bg
            else -> R.drawable.rank_charm_top6_bg
        }
    }
}
