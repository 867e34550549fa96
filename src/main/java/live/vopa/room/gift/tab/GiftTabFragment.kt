/*
 * Shows one gift category in a paged 2×4 grid, taking its category, user and scene from the
 * fragment arguments in initView. reloadGifts builds a RoomConfig from those values and
 * RoomManager.roomId, points the tab view model at the parent's shared repository, and loads only
 * when the config changed or the list is empty. observeStateAndEffects registers result listeners
 * keyed by category. While the view is started, it also collects the tab's state and events and a
 * de-duplicated slice of the parent GiveGiftViewModel state.
 */
package live.vopa.room.gift.tab

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import live.vopa.base.bean.GiftModel
import live.vopa.base.manager.RoomManager
import live.vopa.base.widget.pagerecyclerview.PagerGridLayoutManager
import unnamed.FragmentGiftTabBinding
import live.vopa.room.gift.contacts.GiveGiftViewModel
import unnamed.BaseBindingFragment
import unnamed.BundleReader
import unnamed.GiftListState
import unnamed.GiftTabClickHandler
import unnamed.GiftTabEffectCollector
import unnamed.GiftTabPageListener
import unnamed.PagerSnapHelper as GridPageSnapHelper
import unnamed.HashUtils
import unnamed.MappedFlow
import unnamed.RoomConfig
import unnamed.UiStateRenderer

class GiftTabFragment : BaseBindingFragment<FragmentGiftTabBinding>(FragmentGiftTabBinding::inflate) {

    var userId: String? = null
    var scene: String? = null

    val tabViewModel by viewModels<GiftTabViewModel>()
    /**
     * Scoped to the parent fragment, so every tab under the same parent gets this one instance.
     */
    val giveGiftViewModel: GiveGiftViewModel by viewModels({ requireParentFragment() })
    var categoryId: Int = 1
    var gifts: List<GiftModel>? = null
    var page: Int = 0
    var lastFilter: String? = null
    var selectedPosition: Int = -1
    lateinit var giftListAdapter: GiftListAdapter

    override fun initView() {
        categoryId = requireArguments().getInt("categoryId", 1)
        userId = requireArguments().getString("userId")
        scene = requireArguments().getString("scene")
        // Resets list, filter, page and selection before the new view is wired, so earlier values
        // are not carried over.
        gifts = null
        lastFilter = null
        page = 0
        selectedPosition = -1
        // 2 rows by 4 columns gives 8 cells per page, matching the 8 passed to the page listener
        // below.
        val pagerLayoutManager = PagerGridLayoutManager(2, 4)
        giftListAdapter = GiftListAdapter(categoryId)
        // These are set on a shared object, so they apply beyond this tab.
        BundleReader.flingDuration = 1500
        BundleReader.flingSpeed = 100.0f

        binding.rvGift.apply {
            layoutManager = pagerLayoutManager
            adapter = giftListAdapter
            setHasFixedSize(true)
            itemAnimator = null
            setItemViewCacheSize(16)
        }
        GridPageSnapHelper().attachToRecyclerView(binding.rvGift)

        giftListAdapter.setOnItemClickListener(GiftTabClickHandler(this))
        pagerLayoutManager.pageChangeListener = GiftTabPageListener(this, 8)
    }

    override fun reloadGifts() {
        val vm = tabViewModel
        val categoryId = this.categoryId
        val roomId = RoomManager.roomId
        val userId = this.userId
        val scene = this.scene
        val sharedRepo = giveGiftViewModel.cachedRepository
        val stateFlow = vm.uiState

        vm.giftSource = sharedRepo

        // Private chats are not bound to a room and use the bare user id
        val targetRoomId = if (scene == "private_chat") "0" else roomId
        // Only a leading "user_" is removed: "user_42" becomes "42", "42" stays "42", and null
        // stays null.
        val targetUserId = if (scene == "private_chat") userId?.removePrefix("user_") else userId

        val targetConfig = RoomConfig(
            categoryId,
            targetRoomId,
            targetUserId,
            scene
        )

        // Uses RoomConfig's equals, so the comparison depends on how that class defines equality.
        val isSameConfig = (vm.tabConfig == targetConfig)
        vm.tabConfig = targetConfig

        // On a new config, in-flight jobs are cancelled and the selection and list are cleared, so
        // results for the old config do not show under the new one.
        if (!isSameConfig) {
            vm.loadJob?.cancel()
            vm.blindBoxJob?.cancel()
            vm.selectedGift = null
            stateFlow.value = GiftListState(emptyList(), null, 0, false, false)
        }

        // The same config with gifts already shown skips loading, while the same config with an
        // empty list still reloads.
        if (isSameConfig && stateFlow.value.gifts.isNotEmpty()) {
            return
        }

        vm.loadGifts(false)
    }

    override fun observeStateAndEffects() {
        // Each key joins categoryId with a prefix, so each tab hears only its own category's
        // results. The listener is removed with the view lifecycle.
        parentFragmentManager.setFragmentResultListener(
            HashUtils.join(categoryId, "giftTabSubmission:"),
            viewLifecycleOwner,
            GiftTabResultListener(this)
        )
        parentFragmentManager.setFragmentResultListener(
            HashUtils.join(categoryId, "giftTabRefresh:"),
            viewLifecycleOwner,
            GiftTabClickHandler(this)
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and resumes when the view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { tabViewModel.uiStateView.collect(GiftTabEffectCollector(this@GiftTabFragment, 0)) }
                launch { tabViewModel.eventFlow.collect(GiftTabEffectCollector(this@GiftTabFragment, 1)) }
                launch {
                    MappedFlow(giveGiftViewModel.uiState, 11).distinctUntilChanged()
                        .collect(UiStateRenderer(tabViewModel, 7))
                }
            }
        }
    }
}
