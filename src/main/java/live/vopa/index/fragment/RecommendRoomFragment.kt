/*
 * Builds the home recommendation page, which has four parts: a banner, a horizontal hot-room list,
 * a big-shot list and a country list with a pager of child list fragments. The hot-room list
 * becomes a snapping 3D carousel once there are at least two rooms. initView wires the views and
 * listeners and starts collecting the view model's event and state flows, and lazyLoad requests
 * the home page. updateCarouselState and updateBigShotList reconfigure the lists once their data
 * is known. pageLoading and isVisibleFlow jointly gate the big-shot marquee, and
 * adjustHotRoomLayout derives card size, side padding and cardScale from the list's width.
 * onDestroyView undoes every registration and adapter binding made on the view.
 */
package live.vopa.index.fragment

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import live.vopa.base.R as BaseR
import live.vopa.base.bean.IndexUrlBannerItem
import live.vopa.core.ui.R
import live.vopa.core.ui.ext.autoScrollLoop
import live.vopa.core.ui.ext.canAutoScroll
import live.vopa.core.ui.image.ImageLoader
import live.vopa.index.adapter.BigShotAdapter
import live.vopa.index.adapter.HotRoomCardAdapter
import live.vopa.index.adapter.RoomCountryAdapter
import unnamed.RecommendRoomBinding
import live.vopa.index.viewmodel.HomeViewModel
import unnamed.AppBarOffsetListener
import unnamed.BaseFragment
import unnamed.DensityUtils
import unnamed.HomePageCollector
import unnamed.ScrollListenerAdapter
import androidx.recyclerview.widget.PagerSnapHelper as HotRoomSnapHelper
import unnamed.currentLanguage
import unnamed.PageDispatcher
import unnamed.RecommendRoomLayoutListener
import unnamed.RecommendRoomListener
import unnamed.RecommendRoomStateCollector
import unnamed.TaskDispatcher2
import unnamed.ViewStateCollector
import unnamed.ScrollToPositionTask
import unnamed.TabFragmentAdapter2
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

class RecommendRoomFragment : BaseFragment<RecommendRoomBinding>(RecommendRoomBinding::inflate) {

    /**
     * viewModels() scopes the HomeViewModel to this fragment, so it survives view recreation.
     */
    val viewModel: HomeViewModel by viewModels()
    val hotRoomAdapter by lazy { HotRoomCardAdapter() }
    val bigShotAdapter by lazy { BigShotAdapter() }
    val roomCountryAdapter by lazy { RoomCountryAdapter() }
    /**
     * Set true only after updateBigShotList has installed the tripled list and layout has settled.
     * It is false during any rebuild, which keeps the marquee off.
     */
    val pageLoading = MutableStateFlow(false)
    /**
     * Starts true and is overwritten with getLocalVisibleRect's result on each big-shot rebuild.
     */
    val isVisibleFlow = MutableStateFlow(true)
    /**
     * Holds the un-tripled source list; updateBigShotList reads it, so assign it before calling
     * that method.
     */
    var bigShotList = emptyList<Any>()
    /**
     * Cancelled before every rebuild and in onDestroyView, so two preparations never race on the
     * same adapter.
     */
    var marqueeJob: Job? = null
    val bigShotLayoutListener = RecommendRoomLayoutListener(this, 1)
    /**
     * Reused as the out-parameter of getLocalVisibleRect to avoid allocating on each rebuild.
     */
    val visibleRect = Rect()
    val hotRoomLayoutListener = RecommendRoomLayoutListener(this, 0)
    val hotRoomScrollListener = ScrollListenerAdapter(this, 6)
    var countryCodes: List<String> = emptyList()
    var pageChangeCallback: PageDispatcher? = null
    var appBarOffsetListener: AppBarOffsetListener? = null
    var snapHelper: HotRoomSnapHelper? = null
    var pagerAdapter: TabFragmentAdapter2? = null
    /**
     * Consumed by onHiddenChanged: a refresh requested while hidden runs once the fragment is
     * shown again.
     */
    var pendingRefresh = false
    @set:JvmName("setLoadingFlag")
    var isLoading = false
    var isCarouselEnabled = false
    /**
     * Read by the layout manager override in initView. While false, the hot-room list cannot
     * scroll horizontally at all.
     */
    var canScrollHorizontal = false
    var hotRoomsReady = false
    /**
     * Mirrors whether snapHelper is currently attached to hotRoomsList, so attach and detach
     * happen only on a change.
     */
    var carouselAttached = false
    /**
     * Half of the width left beside one centered card, letting the first and last cards also sit
     * centered.
     */
    var horizontalPadding = 0
    /**
     * Translation magnitude in dp used by applyCarouselTransform. adjustHotRoomLayout rescales it
     * to the list width.
     */
    var cardScale = 18f
    override fun initView() {
        binding.stateLayout.showContent()
        binding.stateLayout.setOnRetryListener(TaskDispatcher2(this, 18))
        // Pull-to-refresh is disabled, although its listener is still registered.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshListener(RecommendRoomListener(this))
        AppBarOffsetListener(this).also {
            binding.appBarHome.addOnOffsetChangedListener(it)
            appBarOffsetListener = it
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect(ViewStateCollector(this@RecommendRoomFragment, 28))
            }
        }
        binding.banner.setOnItemClickListener(RecommendRoomListener(this))
        // Each banner page (index_banner_image_item, an ImageView) shows its banner's picture.
        binding.banner.loadImage { _, model, view, _ ->
            // A page is a tap target (it opens its link): it reads as the event banner it is.
            view.contentDescription = view.context.getString(live.vopa.index.R.string.r5_me_banner)
            ImageLoader.loadImage(view as ImageView, (model as? IndexUrlBannerItem)?.imageUrl)
        }
        hotRoomsReady = false
        // Initial card size from dimension resources, kept until adjustHotRoomLayout can measure a
        // real width.
        hotRoomAdapter.setCardSize(resources.getDimensionPixelSize(R.dimen.dp_147), resources.getDimensionPixelSize(BaseR.dimen.dp_213))
        // Arabic and Persian lay the hot-room list out right to left.
        binding.hotRoomsList.layoutDirection = if (currentLanguage() in RTL_LANGUAGES) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        binding.hotRoomsList.layoutManager = object : LinearLayoutManager(requireContext(), HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return canScrollHorizontal && super.canScrollHorizontally()
            }
        }
        binding.hotRoomsList.adapter = hotRoomAdapter
        // Not fixed size, because card size changes whenever the list width changes.
        binding.hotRoomsList.setHasFixedSize(false)
        // Off so that drags on the horizontal list are not passed to the app bar's nested
        // scrolling.
        binding.hotRoomsList.isNestedScrollingEnabled = false
        updateHotRoomPadding()
        binding.hotRoomsList.addOnScrollListener(hotRoomScrollListener)
        binding.hotRoomsList.addOnLayoutChangeListener(hotRoomLayoutListener)
        // Returns early while the list still has zero width before its first layout.
        adjustHotRoomLayout(binding.hotRoomsList)
        val bigShot = binding.recommendedUsersList
        bigShot.setHasFixedSize(false)
        bigShot.setItemViewCacheSize(12)
        bigShot.adapter = bigShotAdapter
        bigShot.addOnLayoutChangeListener(bigShotLayoutListener)
        viewLifecycleOwner.lifecycleScope.launch {
            // RESUMED scoping cancels the collector when the fragment pauses. collectLatest also
            // cancels a running autoScrollLoop whenever the combined flag changes.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The marquee only runs while the looped list is ready and the list is on screen
                combine(pageLoading, isVisibleFlow) { loading, visible ->
                    loading && visible
                }.distinctUntilChanged().collectLatest { shouldRun ->
                    if (shouldRun) {
                        autoScrollLoop(bigShot, bigShotList.size, 30f)
                    }
                }
            }
        }
        binding.rvCountry.setHasFixedSize(true)
        binding.rvCountry.isNestedScrollingEnabled = false
        binding.rvCountry.adapter = roomCountryAdapter
        roomCountryAdapter.setOnItemClickListener(RecommendRoomListener(this))
        val adapter = TabFragmentAdapter2(5, this)
        // Scroll state is restored only once the pager adapter has items.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.countryPager.adapter = adapter
        pagerAdapter = adapter
        PageDispatcher(this, 18).also {
            binding.countryPager.registerOnPageChangeCallback(it)
            pageChangeCallback = it
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(RecommendRoomStateCollector(this@RecommendRoomFragment))
            }
        }
    }

    override fun lazyLoad() {
        viewModel.getHomePage(true)
    }

    /**
     * Restores the identity transform on every attached child, so cards drawn while the carousel
     * was on look flat after it is turned off.
     */
    fun resetChildViews(recyclerView: RecyclerView) {
        for (index in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(index)?.apply {
                scaleX = 1f
                scaleY = 1f
                rotationY = 0f
                translationX = 0f
                translationZ = 0f
                alpha = 1f
            }
        }
    }

    // Scales, rotates and shifts each card by its distance from the horizontal center
    fun applyCarouselTransform(recyclerView: RecyclerView) {
        if (!isCarouselEnabled) {
            resetChildViews(recyclerView)
            return
        }
        val scale = cardScale
        val centerX = recyclerView.width / 2f
        val density = recyclerView.resources.displayMetrics.density
        // A large camera distance keeps the perspective of the rotationY tilt mild.
        val cameraDistanceValue = 6000f * density
        val translationTilt = scale * density
        for (index in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(index) ?: continue
            child.cameraDistance = cameraDistanceValue
            val childCenter = child.left + child.width / 2f
            // Worked example with width 1000, so centerX is 500. A card centered at 750 gives dx
            // 0.5, scale 0.875 and rotationY 22.5. Its tilt is min(0.5/0.35, 1) = 1, so at density
            // 2 with cardScale 18 it shifts -36px toward the center.
            val dx = (childCenter - centerX) / centerX
            val normalized = dx.coerceIn(-1f, 1f)
            val distance = abs(normalized).coerceIn(0f, 1f)
            val scaleValue = 1f - (0.25f * distance)
            child.scaleX = scaleValue
            child.scaleY = scaleValue
            child.alpha = 1f - 0f * distance
            child.rotationY = 45f * normalized
            val tilt = (distance / 0.35f).coerceIn(0f, 1f)
            // The opposite sign pulls side cards inward, overlapping the centered one.
            child.translationX = -sign(normalized) * translationTilt * tilt
            // Only the card within 15% of the center is raised. For example, a card centered at
            // 540 with width 1000 has distance 0.08, so it is raised by 12dp.
            child.translationZ = if (distance < 0.15f) {
                12f * density
            } else {
                0f
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the job and pageLoading means a recreated view starts with the marquee off.
        marqueeJob?.cancel()
        marqueeJob = null
        pageLoading.value = false
        bigShotList = emptyList()
        binding.recommendedUsersList.removeOnLayoutChangeListener(bigShotLayoutListener)
        appBarOffsetListener?.let { binding.appBarHome.removeOnOffsetChangedListener(it) }
        appBarOffsetListener = null
        // Detaches the snap helper from the old list. Resetting carouselAttached makes the next
        // updateCarouselState attach it again to the new list.
        snapHelper?.attachToRecyclerView(null)
        snapHelper = null
        carouselAttached = false
        pageChangeCallback?.let { binding.countryPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        binding.hotRoomsList.removeOnScrollListener(hotRoomScrollListener)
        binding.hotRoomsList.removeOnLayoutChangeListener(hotRoomLayoutListener)
        // The adapters are lazy fields that outlive the view, so unbinding them stops them from
        // holding the destroyed view's RecyclerViews.
        binding.hotRoomsList.adapter = null
        binding.hotRoomsList.layoutManager = null
        binding.recommendedUsersList.adapter = null
        binding.rvCountry.adapter = null
        binding.countryPager.adapter = null
        pagerAdapter = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && pendingRefresh) {
            pendingRefresh = false
            refreshData()
        }
    }

    /**
     * Both flags share the same threshold. With one room the list stays flat and unscrollable with
     * no snapping, while two or more rooms enable the carousel, scrolling and snapping.
     */
    fun updateCarouselState(hotRoomCount: Int, displayHotRoomCount: Int) {
        hotRoomsReady = true
        val shouldEnable = hotRoomCount >= 2
        val shouldScroll = hotRoomCount >= 2
        isCarouselEnabled = shouldEnable
        canScrollHorizontal = shouldScroll
        if (shouldScroll != carouselAttached) {
            val existing = snapHelper
            if (shouldScroll) {
                // The existing helper is reused across toggles, and one is created only on the
                // first enable.
                val created = existing ?: HotRoomSnapHelper().also { snapHelper = it }
                created.attachToRecyclerView(binding.hotRoomsList)
            } else {
                existing?.attachToRecyclerView(null)
            }
            carouselAttached = shouldScroll
        }
        updateHotRoomPadding()
        val recyclerView = binding.hotRoomsList
        // Posting defers the scroll task to the message queue, after the padding change queued
        // above.
        recyclerView.post(ScrollToPositionTask(this, recyclerView, hotRoomCount, shouldEnable, displayHotRoomCount))
    }

    fun refreshData() {
        viewModel.getHomePage(false)
        val currentCode = countryCodes.getOrNull(binding.countryPager.currentItem)
        // Only child list fragments that still have a view are matched against the pager's current
        // country code.
        val fragment = childFragmentManager.fragments.firstOrNull { fragmentItem ->
            val info = fragmentItem as? RecommendRoomListFragment ?: return@firstOrNull false
            if (info.view == null) return@firstOrNull false
            val code = info.arguments?.getString("country_code").orEmpty()
            code == currentCode.orEmpty()
        }
        (fragment as? RecommendRoomListFragment)?.refreshData()
    }

    /**
     * First shows the plain list at position 0 with the marquee off. A coroutine then waits for
     * layout, records visibility, checks canAutoScroll, swaps in the tripled list and jumps to the
     * middle copy. For example, 4 items become 12 and the list scrolls to position 4.
     */
    fun updateBigShotList() {
        val recyclerView = binding.recommendedUsersList
        marqueeJob?.cancel()
        pageLoading.value = false
        val originalList = bigShotList
        bigShotAdapter.setNewInstance(originalList.toMutableList())
        // Without a LinearLayoutManager the plain list is shown and no marquee is prepared.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        layoutManager.scrollToPositionWithOffset(0, 0)
        if (originalList.isEmpty()) return
        marqueeJob = viewLifecycleOwner.lifecycleScope.launch {
            DensityUtils.awaitLayout(recyclerView)
            // A single awaitLayout may finish before a pending adapter update is laid out, so it
            // is repeated until both checks are clear.
            while (recyclerView.isLayoutRequested || recyclerView.hasPendingAdapterUpdates()) {
                DensityUtils.awaitLayout(recyclerView)
            }
            isVisibleFlow.value = recyclerView.getLocalVisibleRect(visibleRect)
            // When auto-scroll is not possible the plain list remains and pageLoading stays false.
            if (!canAutoScroll(recyclerView)) return@launch
            // Repeat the list three times and start in the middle copy so it can scroll endlessly
            val loopList = ArrayList<Any?>(originalList.size * 3).apply {
                repeat(3) {
                    addAll(originalList)
                }
            }
            bigShotAdapter.setNewInstance(loopList)
            layoutManager.scrollToPositionWithOffset(originalList.size, 0)
            DensityUtils.awaitLayout(recyclerView)
            while (recyclerView.isLayoutRequested || recyclerView.hasPendingAdapterUpdates()) {
                DensityUtils.awaitLayout(recyclerView)
            }
            // Flipping this gate starts the marquee collector, provided isVisibleFlow is true and
            // the fragment is resumed.
            pageLoading.value = true
        }
    }

    /**
     * Scales the card to a 147:213 card within a 375-wide design. For width 1080 the card is
     * 423×613 and the side padding is (1080-423)/2 = 328.
     */
    fun adjustHotRoomLayout(recyclerView: RecyclerView) {
        val width = recyclerView.width
        if (width <= 0) return
        val cardWidth = (width * 147f / 375f).roundToInt()
        val cardHeight = (width * 213f / 375f).roundToInt()
        val sidePadding = (width - cardWidth) / 2
        // Identical geometry returns early, so repeated calls at the same width never touch layout
        // params or padding.
        if (hotRoomAdapter.cardWidth == cardWidth && hotRoomAdapter.cardHeight == cardHeight && horizontalPadding == sidePadding) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        // Records the currently snapped card before resizing, so it can be brought back into place
        // afterwards.
        val targetPosition = layoutManager?.let { manager ->
            snapHelper?.findSnapView(manager)?.let { manager.getPosition(it) }
        } ?: -1
        // Stops any fling so it does not continue with the old card geometry.
        recyclerView.stopScroll()
        hotRoomAdapter.setCardSize(cardWidth, cardHeight)
        val params = binding.hotRoomsList.layoutParams
        if (params.height != cardHeight) {
            params.height = cardHeight
            binding.hotRoomsList.layoutParams = params
        }
        horizontalPadding = sidePadding
        // cardScale becomes 18 multiplied by the ratio of the list width to the R.dimen.dp_375
        // dimension.
        cardScale = width * 18f / recyclerView.resources.getDimension(R.dimen.dp_375)
        updateHotRoomPadding()
        if (targetPosition != -1 && layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(targetPosition, 0)
        }
    }

    fun updateHotRoomPadding() {
        val padding = horizontalPadding
        // Skips setPadding when nothing changed, avoiding a needless relayout.
        if (binding.hotRoomsList.paddingLeft == padding && binding.hotRoomsList.paddingRight == padding) return
        binding.hotRoomsList.setPadding(padding, 0, padding, 0)
    }

    companion object {
        @JvmField val TAB_ORDER = listOf(2, 1, 3)
        /**
         * Compared against currentLanguage() to choose the hot-room list's layout direction.
         */
        val RTL_LANGUAGES = setOf("ar", "fa")
    }
}
