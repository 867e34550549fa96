/*
 * Shows a room's charm or wealth ranking for the period chosen by dateType: a three-slot podium
 * header over a list of the remaining users. readArguments fills roomId, type and dateType.
 * initView then builds the header and the podiumItems list, so it must run before loadData or
 * bindRankingData. loadData sizes the podium frames, then asks the view model for data or
 * publishes an empty Success. initListener collects both ranking states while the view is started,
 * and bindRankingData splits a response between the podium slots and the adapter.
 */
package live.vopa.room.ranking

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.launch
import live.vopa.base.R as BaseR
import live.vopa.base.bean.CharmRankingResp
import live.vopa.base.net.State
import live.vopa.base.widget.DecorationTextView
import live.vopa.core.ui.image.ImageLoader
import live.vopa.core.ui.widget.UserCodeView
import live.vopa.room.R
import live.vopa.room.session.legacy.RoomViewModel
import unnamed.AppLogger
import unnamed.AvatarFrameSpec
import unnamed.BaseFragment
import unnamed.CharmRankingObserver
import unnamed.FragmentRankingListBinding
import unnamed.PodiumItemViews
import unnamed.RankingStateObserver
import unnamed.RankingUserClickListener
import unnamed.RoomRankingListViewModel
import unnamed.UiUtils

class RoomRankingListFragment :
    BaseFragment<FragmentRankingListBinding>(R.layout.room_fragment_ranking_list) {

    /**
     * Set once per view in initView; index 0 is rank 1, matching the order of the groups and masks
     * arrays in loadData. Reading it before initView throws UninitializedPropertyAccessException.
     */
    lateinit var podiumItems: List<PodiumItemViews>

    private val rankingViewModel: RoomRankingListViewModel by viewModels()
    private val sessionViewModel: RoomViewModel by activityViewModels()

    /**
     * 0 loads the charm ranking and 1 the wealth ranking; any other value gets frames and masks in
     * loadData but no request and no published state.
     */
    private var type:Int =0
    /**
     * 2 and 3 select their own frame and mask sets; every other value falls to the else branches,
     * whose drawables carry daily names.
     */
    private var dateType:Int =1
    private var roomId: String? = null

    /**
     * Lazy and owned by the fragment, so it outlives a destroyed view and is reused when initView
     * runs again.
     */
    private val adapter: RoomRankingAdapter by lazy { RoomRankingAdapter() }

    /**
     * requireArguments throws when no bundle was set; a missing key falls back to the defaults,
     * and roomId may stay null.
     */
    override fun readArguments() {
        roomId = requireArguments().getString("roomId")
        type = requireArguments().getInt("type",0)
        dateType = requireArguments().getInt("dateType",1)
    }
    override fun initView() {

        binding.rvList.setLayoutManager(LinearLayoutManager(requireActivity()))
        binding.rvList.setAdapter(adapter)
        // Inflated with no parent, so the root gets no LayoutParams from the XML; that is why they
        // are set explicitly below.
        val headerView = layoutInflater.inflate(R.layout.room_fragment_header_layout, null, false)

        // Looks up a required child of the header and fails when the layout lacks it
        fun <T : View> View.findViewByIdOrThrow(id: Int): T =
            findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val cardInfo1 = headerView.findViewByIdOrThrow<ConstraintLayout>(R.id.card_info_1)
        val cardInfo2 = headerView.findViewByIdOrThrow<ConstraintLayout>(R.id.card_info_2)
        val cardInfo3 = headerView.findViewByIdOrThrow<ConstraintLayout>(R.id.card_info_3)

        val ivAvatarFrame1 = headerView.findViewByIdOrThrow<ImageView>(R.id.iv_avatar_frame_rank_1)
        val ivAvatarFrame2 = headerView.findViewByIdOrThrow<ImageView>(R.id.iv_avatar_frame_rank_2)
        val ivAvatarFrame3 = headerView.findViewByIdOrThrow<ImageView>(R.id.iv_avatar_frame_rank_3)
        val ivInTheRoom1 = headerView.findViewByIdOrThrow<AppCompatTextView>(R.id.iv_in_the_room1)
        val ivInTheRoom2 = headerView.findViewByIdOrThrow<AppCompatTextView>(R.id.iv_in_the_room2)
        val ivInTheRoom3 = headerView.findViewByIdOrThrow<AppCompatTextView>(R.id.iv_in_the_room3)
        val layoutUserCode1 =headerView.findViewByIdOrThrow<View>(R.id.layout_user_code1)
        val layoutUserCode2 =headerView.findViewByIdOrThrow<View>(R.id.layout_user_code2)
        val layoutUserCode3 =headerView.findViewByIdOrThrow<View>(R.id.layout_user_code3)


        val podiumContent =
            headerView.findViewByIdOrThrow<ConstraintLayout>(R.id.podium_content)
        val riv1 = headerView.findViewByIdOrThrow<ShapeableImageView>(R.id.riv_1)
        val riv2 = headerView.findViewByIdOrThrow<ShapeableImageView>(R.id.riv_2)
        val riv3 = headerView.findViewByIdOrThrow<ShapeableImageView>(R.id.riv_3)
        val tvName1 = headerView.findViewByIdOrThrow<DecorationTextView>(R.id.tv_name1)
        val tvName2 = headerView.findViewByIdOrThrow<DecorationTextView>(R.id.tv_name2)
        val tvName3 = headerView.findViewByIdOrThrow<DecorationTextView>(R.id.tv_name3)
        val tvUserCode1 = headerView.findViewByIdOrThrow<UserCodeView>(R.id.tv_user_code1)
        val tvUserCode2 = headerView.findViewByIdOrThrow<UserCodeView>(R.id.tv_user_code2)
        val tvUserCode3 = headerView.findViewByIdOrThrow<UserCodeView>(R.id.tv_user_code3)
        val viewTop1 = headerView.findViewByIdOrThrow<ConstraintLayout>(R.id.view_top1)
        val viewTop2 = headerView.findViewByIdOrThrow<ConstraintLayout>(R.id.view_top2)
        val viewTop3 = headerView.findViewByIdOrThrow<ConstraintLayout>(R.id.view_top3)

        // Only wealth with dateType 1 uses dp_301; all other combinations, e.g. charm with
        // dateType 1, use dp_304.
        val headerHeight = if (type == 1 && dateType == 1) {
            BaseR.dimen.dp_301
        } else {
            BaseR.dimen.dp_304
        }
        val headerHeightPx = resources.getDimensionPixelSize(headerHeight)
        // The same pixel height is set as the minimum on both the root and podium_content and as
        // the fixed root height, so the header keeps that size whatever the podium content
        // measures.
        headerView.minimumHeight = headerHeightPx
        podiumContent.minimumHeight = headerHeightPx
        headerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            headerHeightPx
        )
        // Groups each slot's views so loadData and bindRankingData can address a rank by index
        // instead of nine separate lookups.
        podiumItems = listOf(
            PodiumItemViews(
                container = viewTop1,
                avatar = riv1,
                frame = ivAvatarFrame1,
                infoCard = cardInfo1,
                userCodeSlot = layoutUserCode1,
                nickname = tvName1,
                userCode = tvUserCode1,
                score = ivInTheRoom1
            ),
            PodiumItemViews(
                container = viewTop2,
                avatar = riv2,
                frame = ivAvatarFrame2,
                infoCard = cardInfo2,
                userCodeSlot = layoutUserCode2,
                nickname = tvName2,
                userCode = tvUserCode2,
                score = ivInTheRoom2
            ),
            PodiumItemViews(
                container = viewTop3,
                avatar = riv3,
                frame = ivAvatarFrame3,
                infoCard = cardInfo3,
                userCodeSlot = layoutUserCode3,
                nickname = tvName3,
                userCode = tvUserCode3,
                score = ivInTheRoom3
            )
        )
        // Keeps the header shown while the list is empty, so the podium stays visible when only
        // podium users exist.
        adapter.headerWithEmptyEnable = true
        // The adapter survives view recreation, so old headers are cleared first; otherwise each
        // new view would stack another header.
        adapter.removeAllHeaderView()
        adapter.addHeaderView(headerView)

    }

    override fun initListener() {
        // Collection stops when the view falls below STARTED and restarts on return. Each flow
        // gets its own child coroutine because collect suspends and would otherwise block the
        // second flow.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { rankingViewModel.charmRankingState.collect(CharmRankingObserver(
                    this@RoomRankingListFragment)) }
                launch { rankingViewModel.wealthRankingState.collect(RankingStateObserver(
                    this@RoomRankingListFragment)) }
            }
        }
    }

    override fun loadData() {
        // Set before any data arrives so the adapter binds rows for the current ranking kind.
        adapter.rankType = type
        // Each array must hold exactly three specs, one per podium slot, because the loop below
        // indexes groups by slot. Wealth with dateType 3 reuses the weekly frame drawables with
        // its own sizes.
        val groups: Array<AvatarFrameSpec> = if (type == 1) {
            when (dateType) {
                2 -> arrayOf(
                    AvatarFrameSpec(R.drawable.iv_wealty_avatar_frame_rank_weekly_1, 153, 242, 41, 0),
                    AvatarFrameSpec(R.drawable.iv_wealty_avatar_frame_rank_weekly_2, 111, 183, 103, 1),
                    AvatarFrameSpec(R.drawable.iv_wealty_avatar_frame_rank_weekly_3, 112, 180, 107, 0)
                )

                3 -> arrayOf(
                    AvatarFrameSpec(R.drawable.iv_wealty_avatar_frame_rank_weekly_1, 163, 272, 17, 0),
                    AvatarFrameSpec(R.drawable.iv_wealty_avatar_frame_rank_weekly_2, 120, 189, 101, -3),
                    AvatarFrameSpec(R.drawable.iv_wealty_avatar_frame_rank_weekly_3, 112, 188, 98, 0)
                )

                else -> arrayOf(
                    AvatarFrameSpec(R.drawable.iv_wealth_avatar_frame_rank_daily_1, 152, 256, 36, 0),
                    AvatarFrameSpec(R.drawable.iv_wealth_avatar_frame_rank_daily_2, 120, 203, 103, -4),
                    AvatarFrameSpec(R.drawable.iv_wealth_avatar_frame_rank_daily_3, 114, 200, 104, -4)
                )
            }

        } else when (dateType) {
            2 -> arrayOf(
                AvatarFrameSpec(R.drawable.iv_charm_avatar_frame_rank_weekly_1, 138, 138, 80, 0),
                AvatarFrameSpec(R.drawable.iv_charm_avatar_frame_rank_weekly_2, 114, 118, 116, 0),
                AvatarFrameSpec(R.drawable.iv_charm_avatar_frame_rank_weekly_3, 114, 118, 116, 0)
            )

            3 -> arrayOf(
                AvatarFrameSpec(R.drawable.iv_charm_avatar_frame_rank_monthly_1, 166, 162, 77, 0),
                AvatarFrameSpec(R.drawable.iv_charm_avatar_frame_rank_monthly_2, 112, 139, 116, 2),
                AvatarFrameSpec(R.drawable.iv_charm_avatar_frame_rank_monthly_3, 112, 134, 116, 2)
            )

            else -> arrayOf(
                AvatarFrameSpec(R.drawable.iv_charm_avatar_frame_rank_daily_1, 104, 119, 96, 0),
                AvatarFrameSpec(R.drawable.iv_charm_avatar_frame_rank_daily_2, 86, 100, 129, 15),
                AvatarFrameSpec(R.drawable.iv_charm_avatar_frame_rank_daily_3, 88, 100, 128, 14)
            )
        }
        // Picked by dateType alone, for charm and wealth alike. Slot-specific masks apply to charm
        // only, and dateType 3 mixes the monthly first mask with the weekly second and third.
        val masks: IntArray = when (dateType) {
            2 -> intArrayOf(
                R.drawable.mask_room_rank_charm_weekly_1,
                R.drawable.mask_room_rank_charm_weekly_2,
                R.drawable.mask_room_rank_charm_weekly_3
            )

            3 -> intArrayOf(
                R.drawable.mask_room_rank_charm_monthly_1,
                R.drawable.mask_room_rank_charm_weekly_2,
                R.drawable.mask_room_rank_charm_weekly_3
            )

            else -> intArrayOf(
                R.drawable.mask_room_rank_charm_daily_1,
                R.drawable.mask_room_rank_charm_daily_1,
                R.drawable.mask_room_rank_charm_daily_1
            )
        }

        // The wealth ranking uses the first mask on every podium card
        val effectiveMasks = if (type == 1) {
            // For dateType 2 this gives three copies of the weekly first mask.
            IntArray(3) { masks.first() }
        } else {
            masks
        }
        podiumItems.forEachIndexed { index, item ->
            val group = groups[index]
            item.frame.setImageResource(group.drawableRes)
            item.infoCard.setBackgroundResource(effectiveMasks[index])
            val params = item.frame.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
            // Treats 375 as the full parent width in dp, so a widthDp of 150 gives 0.4 of the
            // parent. It only takes effect where the frame's width is match-constraint in the
            // layout.
            params.matchConstraintPercentWidth = group.widthDp / 375f
            // A "w:h" ratio lets ConstraintLayout derive the height from that percentage width.
            params.dimensionRatio = "${group.widthDp}:${group.heightDp}"
            // dp to pixels via screen density, e.g. 41 at density 2.75 gives 112.75 before
            // UiUtils.roundFloatToInt.
            params.topMargin = UiUtils.roundFloatToInt(group.topMarginDp * resources.displayMetrics.density)
            // Only slot 1 (rank 2) takes the side margin on its left and slot 2 (rank 3) on its
            // right; slot 0 ignores its sideMarginDp.
            if (index == 1) {
                params.leftMargin = UiUtils.roundFloatToInt(group.sideMarginDp * resources.displayMetrics.density)
            }
            if (index == 2) {
                params.rightMargin = UiUtils.roundFloatToInt(group.sideMarginDp * resources.displayMetrics.density)
            }
            // Reassigning the params makes the frame request a new layout with the changed values.
            item.frame.layoutParams = params
        }

        // Without a room id an empty result is published instead of a request
        if (type==0){
            // takeUnless turns null or blank ids into null. apply only logs and passes the value
            // on unchanged, so ?.let gets a usable id and ?: run handles the rest.
            roomId?.takeUnless { it.isBlank() }.apply {
                if (this == null) {
                    AppLogger.d("RoomRankingListViewModel", "Skip room ranking request because roomId is empty.")
                }
            }?.let { validRoomId ->
                rankingViewModel.viewModelScope.launch {
                    rankingViewModel.getCharmList(validRoomId,dateType)
                }
            }?: run {
                // The collector started in initListener receives this the same way as a fetched
                // result.
                rankingViewModel.charmRankingState.value = State.Success(null)
            }
        }else if(type==1){
            // Same branching as the charm case, but it requests and publishes the wealth state.
            roomId?.takeUnless { it.isBlank() }.apply {
                if (this == null) {
                    AppLogger.d("RoomRankingListViewModel", "Skip room ranking request because roomId is empty.")
                }
            }?.let { validRoomId ->
                rankingViewModel.viewModelScope.launch {
                    rankingViewModel.getWealthList(validRoomId,dateType)
                }
            }?: run {
                rankingViewModel.wealthRankingState.value = State.Success(null)
            }
        }
    }




    companion object {
        /**
         * Shows either the placeholder or the list, never both; an extension so it can reach the
         * fragment's binding from the companion.
         */
        @JvmStatic fun RoomRankingListFragment.setPlaceholderVisible(visible: Boolean) {
            binding.sflPlaceholder.visibility = if (visible) View.VISIBLE else View.GONE
            binding.rvList.visibility = if (visible) View.GONE else View.VISIBLE
        }

        /**
         * A null response yields empty podium and list, which leads to the empty-layout branch
         * below.
         */
        @JvmStatic fun RoomRankingListFragment.bindRankingData(data: CharmRankingResp?) {
            val rankingUsers = data?.lists.orEmpty()
            // An empty topList counts as absent, so the podium then takes the first three entries
            // of lists.
            val topRanking = data?.topList?.takeIf { list -> list.isNotEmpty() }
            val podiumUsers = topRanking ?: rankingUsers.take(3)
            // Users already on the podium, by id or by rank 1..3, are left out of the list
            val remainingUsers = topRanking?.mapNotNull { item -> item?.user_id }?.toSet()?.let { topUserIds ->
                rankingUsers.filter { item -> item != null && item.user_id !in topUserIds && item.rank !in 1..3 }
            } ?: rankingUsers.drop(3)

            // Every slot is hidden and unclickable first, so a slot with no user this time does
            // not show the previous user. INVISIBLE keeps its space in the layout.
            podiumItems.forEach { item ->
                item.container.visibility = View.INVISIBLE
                item.avatar.setOnClickListener(null)
            }
            // With no non-null user anywhere the adapter is cleared and only the empty layout
            // shows; the podium slots stay hidden from the reset above.
            if ((podiumUsers.none { item -> item != null }) && remainingUsers.none { item -> item != null }) {
                adapter.setNewInstance(ArrayList())
                binding.emptyLayout.visibility = View.VISIBLE
                binding.rvList.visibility = View.GONE
                return
            }
            for (index in 0 until 3) {
                // Fewer than three podium users, or a null entry, skips that slot and leaves it
                // invisible; e.g. two users leave slot 2 hidden.
                val rankingUser = podiumUsers.getOrNull(index) ?: continue
                val item = podiumItems[index]
                val nickname = rankingUser.special?.nickname_special?.material
                item.nickname.setData(rankingUser.nickname, nickname, 0)
                // A 0 resource clears the background, so good numbers show without the pill. The
                // same flag goes to setCode.
                item.userCodeSlot.setBackgroundResource(
                    if (rankingUser.isGoodNumber) 0 else R.drawable.bg_room_rank_id_pill
                )
                item.userCode.setCode(rankingUser.displayCode, rankingUser.isGoodNumber)
                if(index==0){
                    // Rank 1 passes 6 and the other slots pass 4 as ImageLoader's third argument.
                    ImageLoader.loadImageWithDefaults(item.avatar, rankingUser.head_picture, 6)
                    }else{
                    ImageLoader.loadImageWithDefaults(item.avatar, rankingUser.head_picture, 4)
                   }
                item.score.visibility = View.VISIBLE
                item.score.setText(rankingUser.number_format)
                item.container.visibility = View.VISIBLE
                // The listener gets the user and the constant 1; the reset at the top clears it on
                // the next bind.
                item.avatar.setOnClickListener(
                    RankingUserClickListener(
                        rankingUser
                        ,1
                    )
                )
            }

            // A fresh ArrayList is handed to the adapter, so it does not share the list built
            // above. The visibility changes undo the empty branch from a previous bind.
            adapter.setNewInstance(ArrayList(remainingUsers))
            binding.emptyLayout.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
        }
    }

}
