/*
 * Shows the recharge ranking for one date type, passed in as the "dateType" argument, and lets the
 * user choose a friend to display on the ranking. The lifecycle hooks build a header view that
 * holds the top three cards, rows four to six and the user's own row; the adapter lists every
 * entry after those. Each state from the view model goes through renderState, which redraws the
 * header and list and then updates the display-friend entrance and dialogs. Effects from the view
 * model open the RankingFriendDialogController dialogs, and that controller reads its search data
 * and sends its actions back to the same view model.
 */
package live.vopa.index.rank.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.launch
import live.vopa.base.R as BaseR
import live.vopa.core.ui.image.loadImage
import live.vopa.index.R
import live.vopa.index.adapter.RankingAdapter
import live.vopa.index.rank.bean.RankingResponse
import live.vopa.index.rank.bean.RankingUserItem
import live.vopa.index.rank.vm.RankContract
import live.vopa.index.rank.viewmodel.RankingListViewModel
import unnamed.AuthSession
import unnamed.BaseFragment
import unnamed.RankDisplayHelper
import unnamed.RankLowScoreItemBinding
import live.vopa.index.rank.vm.RankContract.UiState as RankUiState
import unnamed.RankUiStateGroup
import unnamed.RankingListBinding
import unnamed.RankingRechargeHeaderBinding
import unnamed.RouteUtils2
import unnamed.TextBinder
import unnamed.ToastUtils2

class RankingRechargeListFragment : BaseFragment<RankingListBinding>(R.layout.index_fragment_ranking_list) {

    private lateinit var headerBinder: RankingRechargeHeaderBinding
    private var displayFriendDialog: RankingFriendDialogController? = null
    private var stateGroup: RankUiStateGroup? = null
    private var pendingFriendFlag: Boolean? = null
    private var pendingRefreshFlag: Boolean? = null
    private var pendingDisplayFlag: Boolean? = null

    private val rankingAdapter by lazy {
        RankingAdapter()
    }

    /**
     * Holds 0 until readArguments runs; refresh calls and currentDisplayFriendPeriodType use the
     * value read there.
     */
    @JvmField var dateType: Int = 0

    val viewModel by viewModels<RankingListViewModel>()

    private lateinit var displayFriendController: RankDisplayHelper


    override fun readArguments() {
        // When the argument is missing, the value is 1.
        dateType = requireArguments().getInt("dateType", 1)
    }

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        headerBinder = RankingRechargeHeaderBinding.inflate(layoutInflater, binding.rvList, false)

        displayFriendController = RankDisplayHelper(
            headerBinder,
            childFragmentManager,
            dateType,
            this::clickDisplayFriendEntrance,
            { userId -> gotoProfile(userId as String?) },
        )

        // The controller never holds state of its own: each lambda reads viewModel.uiState at call
        // time, so the dialogs show the latest search results. A search with no page or page size
        // asks for page 1 with 20 items.
        displayFriendDialog = RankingFriendDialogController(
            requireContext(),
            childFragmentManager,
            { viewModel.uiState.value.let { unnamed.RankUiState(it.searchResults, it.searchKeyword, it.searchLoading, it.searchCount, it.searchResults.size, it.searchLoadingMore, !it.hasMoreSearch) } },
            this::currentDisplayFriendRank,
            this::currentDisplayFriendRankType,
            this::currentDisplayFriendPeriodType,
            viewModel::confirmDisplayFriend,
            viewModel::loadMoreSearchResults,
            viewModel::onDisplayFriendClick,
            { keyword: String?, page: Int?, pageSize: Int? -> viewModel.searchFriend(page ?: 1, pageSize ?: 20, keyword) },
        )

        headerBinder.rankRow4.ivBackground.setImageResource(R.drawable.rank_recharge_top4_bg)
        headerBinder.rankRow5.ivBackground.setImageResource(R.drawable.rank_recharge_top5_bg)
        headerBinder.rankRow6.ivBackground.setImageResource(R.drawable.rank_recharge_top6_bg)
        TextBinder.bindText(headerBinder.tvTitle, headerBinder.tvTitle.text)
        TextBinder.bindText(headerBinder.tvSubtitle, headerBinder.tvSubtitle.text)
        TextBinder.bindText(headerBinder.tvHint, headerBinder.tvHint.text)

        // The display-friend views stay hidden until state arrives and refreshDisplayFriend
        // decides what to show.
        displayFriendController.hideViews()

        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)
        binding.rvList.adapter = rankingAdapter
        // The header goes into the adapter as its header view, so it scrolls with the list.
        rankingAdapter.setHeaderView(headerBinder.root)
        binding.stateLayout.showContent()
    }

    override fun initListener() {
        headerBinder.displayFriendEntrance.setOnClickListener {
            clickDisplayFriendEntrance()
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshRank(RankContract.RankCategory.RECHARGE, dateType) }
    }

    override fun initData() {
        // Both collectors run only while the view is at least STARTED, and they stop when it
        // stops; repeatOnLifecycle starts them again after a restart.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state -> renderState(state) }
                }
                launch {
                    viewModel.effectFlow.collect { effect ->
                        // Toasts show here; the display-friend steps open the controller's dialogs.
                        when (effect) {
                            is RankContract.UiEffect.ShowToast -> ToastUtils2.show(effect.message)
                            RankContract.UiEffect.OpenAddFriend -> displayFriendDialog?.showFriendSearchDialog()
                            RankContract.UiEffect.OpenFreeChangeFriend -> displayFriendDialog?.showChangeFriendTip()
                            is RankContract.UiEffect.PaidChangeFriendConfirmEvent -> displayFriendDialog?.showPayChangeFriendDialog(effect.coin)
                            is RankContract.UiEffect.OpenDisplayFriend -> displayFriendDialog?.showConfirmFriendDialog(effect.user)
                            else -> Unit
                        }
                    }
                }
            }
        }
        // This first load runs once per view; pull-to-refresh asks for the same category and date
        // type again.
        viewModel.refreshRank(RankContract.RankCategory.RECHARGE, dateType)
    }

    override fun onPause() {
        // The isInitialized check skips the hide if initView has not created the header yet. The
        // entrance is hidden before the page leaves the screen, and onResume works out its
        // visibility again.
        if (::headerBinder.isInitialized) headerBinder.displayFriendEntrance.visibility =
            View.INVISIBLE
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // applyHeaderState and refreshDisplayFriend both check isResumed, so they run again here,
        // once the page is resumed, to show what was held back while it was not.
        applyHeaderState(viewModel.uiState.value)
        refreshDisplayFriend()
    }

    private fun renderState(stateBridge: RankUiState) {
        pendingRefreshFlag = stateBridge.rankRefreshing
        pendingFriendFlag = stateBridge.displayFriendConfig?.eligible == 1
        pendingDisplayFlag = stateBridge.rankInvisible
        applyHeaderState(stateBridge)
        bindResponse((stateBridge.rankContent as? RankContract.RankContent.Data)?.response)
        // Any rankContent that is not Data, such as Empty, becomes RankUiStateGroup.Empty.
        stateGroup = (stateBridge.rankContent as? RankContract.RankContent.Data)?.let { RankUiStateGroup.Loaded(it.response) } ?: RankUiStateGroup.Empty
        refreshDisplayFriend()
        // An open "Find a friend" dialog shows each page that comes while it is open.
        displayFriendDialog?.let { it.updateFriendDialog(it.dataSupplier.invoke() as unnamed.RankUiState) }
    }

    private fun refreshDisplayFriend() {
        // The top-rank dialog only opens on a page the user can see; onResume calls this again
        // when the page comes back.
        if (!isResumed) return
        displayFriendController.showRankFirstTopDialog(viewModel.uiState.value.displayFriendConfig)
    }

    private fun applyHeaderState(stateBridge: RankUiState) {
        headerBinder.selfRankContainer.visibility =
            if (stateBridge.showRankList) View.VISIBLE else View.GONE
        headerBinder.displayFriendEntrance.run {
            // INVISIBLE, not GONE, so the header layout does not shift when the entrance appears.
            // It shows only when the page is resumed, the list is shown and eligible is exactly 1.
            visibility = if (isResumed && stateBridge.showRankList && stateBridge.displayFriendConfig?.eligible == 1) View.VISIBLE else View.INVISIBLE
            isEnabled = !stateBridge.rankInvisible
            alpha = if (stateBridge.rankInvisible) 0.6f else 1f
        }
        // The two hint panels always show the opposite of each other: the alternate panel appears
        // only for Empty content.
        headerBinder.hintPanel.visibility = if ((stateBridge.rankContent is RankContract.RankContent.Empty)) View.GONE else View.VISIBLE
        headerBinder.hintPanelAlt.visibility = if ((stateBridge.rankContent is RankContract.RankContent.Empty)) View.VISIBLE else View.GONE
    }

    private fun bindResponse(it: RankingResponse?) {
        val lists = it?.lists.orEmpty()
        // A non-empty topList always fills the top cards; otherwise the first three entries of
        // lists are used.
        val topItems = it?.topList?.takeIf { items -> items.isNotEmpty() } ?: lists.take(3)
        // Without a separate top list the first three entries fill the top cards.
        val remainingItems = if (it?.topList.isNullOrEmpty()) lists.drop(3) else lists.filter { item ->
            val rank = item.rank ?: Long.MAX_VALUE
            rank > 3
        }

        bindTopRankCard(
            headerBinder.topCard1,
            headerBinder.topAvatar1,
            headerBinder.topCardFrame1,
            headerBinder.topNameView1,
            headerBinder.topScoreView1,
            headerBinder.topHonorView1,
            topItems.getOrNull(0)
        )
        bindTopRankCard(
            headerBinder.topCard2,
            headerBinder.topAvatar2,
            headerBinder.topCardFrame2,
            headerBinder.topNameView2,
            headerBinder.topScoreView2,
            headerBinder.topHonorView2,
            topItems.getOrNull(1)
        )
        bindTopRankCard(
            headerBinder.topCard3,
            headerBinder.topAvatar3,
            headerBinder.topCardFrame3,
            headerBinder.topNameView3,
            headerBinder.topScoreView3,
            headerBinder.topHonorView3,
            topItems.getOrNull(2)
        )

        bindRankRow(headerBinder.rankRow4, remainingItems.getOrNull(0))
        bindRankRow(headerBinder.rankRow5, remainingItems.getOrNull(1))
        bindRankRow(headerBinder.rankRow6, remainingItems.getOrNull(2))

        val my = it?.my
        // A rank of 0 or less counts as unranked and shows the rank_unranked text; a rank of 5
        // shows "TOP5".
        val selfRank = my?.rank?.takeIf { value -> value > 0 }
        // Fields missing from my fall back to the signed-in session. If neither source has a user
        // id, the row is disabled and its click listener is cleared.
        val selfUserId = my?.userID?.toString() ?: AuthSession.getUserIdString().takeIf { value -> value.isNotBlank() }
        val selfNickname = my?.nickname?.takeIf { value -> value.isNotBlank() } ?: AuthSession.getNickname() ?: ""
        val selfAvatar = my?.headPicture?.takeIf { value -> value.isNotBlank() } ?: AuthSession.getHeadPicture()
        val selfScore = my?.numberFormat ?: "0"

        val selfRow = headerBinder.selfRow
        selfRow.root.apply {
            // The helper receives the user's own rank and avatar for the display-friend views.
            displayFriendController.fallbackRank = selfRank
            displayFriendController.source = selfAvatar
            TextBinder.bindText(selfRow.selfName, selfNickname)
            TextBinder.bindText(selfRow.selfRank, selfRank?.let { rank -> "TOP$rank" } ?: getString(R.string.rank_unranked))
            selfRow.selfScore.text = selfScore
            selfRow.selfAvatar.loadImage(selfAvatar)
            isEnabled = selfUserId != null
            setOnClickListener(selfUserId?.let { userId -> View.OnClickListener { gotoProfile(userId) } })
        }

        // Rows 4-6 sit in the header; the adapter lists the rest.
        rankingAdapter.setList(remainingItems.drop(3))
    }

    private fun bindTopRankCard(
        container: View,
        avatarView: ShapeableImageView,
        frameView: View,
        nameView: TextView,
        scoreView: TextView,
        honorView: TextView,
        item: RankingUserItem?,
    ) {
        // A missing item hides the card and clears its text, avatar and click, so a shorter list
        // does not leave data from an earlier state on screen.
        if (item == null) {
            container.visibility = View.GONE
            frameView.visibility = View.GONE
            TextBinder.bindText(nameView, "")
            scoreView.text = ""
            honorView.text = ""
            avatarView.setImageResource(BaseR.mipmap.ic_launcher_round)
            avatarView.setOnClickListener(null)
            return
        }

        container.visibility = View.VISIBLE
        frameView.visibility = View.VISIBLE

        avatarView.loadImage(item.headPicture)

        TextBinder.bindText(nameView, item.nickname)

        scoreView.text = item.numberFormat
        honorView.text = item.honorDesc ?: ""
        avatarView.setOnClickListener { gotoProfile(item.userID?.toString()) }
    }

    private fun bindRankRow(row: RankLowScoreItemBinding, item: RankingUserItem?) {
        // A row whose nickname is null or blank is hidden, just like a missing item.
        if (item == null || item.nickname.isNullOrBlank())
            row.root.visibility = View.GONE
        else {
            row.root.visibility = View.VISIBLE
            row.rankLowScoreLayout.visibility = View.VISIBLE
            TextBinder.bindText(row.tvName, item.nickname)
            row.tvScore.text = item.numberFormat ?: ""
            row.avatarImage.loadImage(item.headPicture)
            row.root.apply {
                isEnabled = true
                setOnClickListener { gotoProfile(item.userID?.toString()) }
            }
        }
    }

    private fun clickDisplayFriendEntrance() {
        val config = viewModel.uiState.value.displayFriendConfig
        // The user cannot go on unless the helper can resolve a rank and eligible is 1; if the
        // config carries a non-blank message, it shows as a toast.
        if (displayFriendController.resolveRank(config) == null || (config == null || config.eligible != 1)) {
            config?.message
                ?.takeIf { it.isNotBlank() }
                ?.let { ToastUtils2.show(it) }
            return
        }

        // A friend who can already be displayed leads to the change flow. Otherwise the top-rank
        // dialog is tried first, and the add flow starts only when that dialog was not shown.
        if (RankDisplayHelper.isDisplayable(config)) {
            viewModel.onChangeFriendClick()
        } else {
            val displayed = displayFriendController.showRankFirstTopDialog(config)
            if (!displayed) {
                viewModel.onAddFriendClick()
            }
        }
    }

    private fun gotoProfile(userId: String?) {
        RouteUtils2.openProfile(userId, false)
    }

    private fun currentDisplayFriendRank(): Long? {
        return displayFriendController.resolveRank(viewModel.uiState.value.displayFriendConfig)
    }

    private fun currentDisplayFriendRankType(): String {
        // A null or blank rankType falls back to "rich".
        return viewModel.uiState.value.displayFriendConfig?.rankType?.takeIf { it.isNotBlank() }
            ?: "rich"
    }

    private fun currentDisplayFriendPeriodType(): Int {
        // A type of 0 or less, or no config, falls back to this page's dateType.
        return viewModel.uiState.value.displayFriendConfig?.type?.takeIf { it > 0 }
            ?: dateType
    }

}
