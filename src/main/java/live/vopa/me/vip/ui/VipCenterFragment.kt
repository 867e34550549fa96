/*
 * Shows a horizontally paged strip of VIP level items, with the current item centred and its
 * neighbours peeking in, beside a second pager of content pages. It keeps both pagers in step with
 * an activity-scoped view model. On each emission of pageUiModels, the pages are filtered by the
 * mode read from the arguments, sorted by level, pushed into the adapter and used to jump to the
 * level the view model has selected. A selection flows back through selectPage, which writes the
 * level into the view model and forwards it to the hosting activity when that is a
 * VipInfoActivity. Centring depends on updateCenterPadding padding the pager's inner RecyclerView,
 * and on centerItem and scrollToPage retrying through post or doOnLayout until layout has settled.
 */
package live.vopa.me.vip.ui

import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.vopa.me.databinding.MeFragmentVipCenterBinding
import live.vopa.me.vip.VipInfoActivity
import live.vopa.me.vip.router.dialog.VipGalleryDialog
import live.vopa.me.vip.contract.VipLevelDetailContract as VipLevelEffect
import live.vopa.me.vip.vm.VipLevelDetailViewModel
import unnamed.BaseViewBindFragment
import unnamed.VipLevelPageAdapter
import unnamed.VipCenterPageListener
import unnamed.VipLevelUiModel
import unnamed.VipPageTransformer
import unnamed.TabFragmentAdapter2
import kotlin.math.min

/**
 * Vip 中心页:
 * - 从ViewModel的pageUiModels过滤可见等级作为等级ViewPager的数据
 * - 等级ViewPager只负责滑动与居中表现,不承载等级详情
 */
class VipCenterFragment :
    BaseViewBindFragment<MeFragmentVipCenterBinding>(MeFragmentVipCenterBinding::inflate) {

    // 布局缩放系数,实现当前页更大,相邻页更小
    val pageScale = 0.6f

    // 布局限制非当前页不可以缩放过小
    val pageMinScale = 0.6f

    private val modeLazy = lazy {
        // Without arguments, the mode defaults to 0. The VIP screen's pager puts it under "index".
        arguments?.getInt("index") ?: 0
    }

    val mode: Int
        get() = modeLazy.value

    val adapter = VipLevelPageAdapter(this)

    /**
     * Obtained from the activity, so other fragments of the same activity get this same instance
     * and its selection state.
     */
    private val viewModel: VipLevelDetailViewModel by activityViewModels<VipLevelDetailViewModel>()
    /**
     * Holds the filtered, level-sorted pages. It is replaced on each pageUiModels emission and
     * read by centerItem, selectPage and scrollToPage.
     */
    @JvmField
    var pages: List<VipLevelUiModel> = emptyList()
    @JvmField
    var levelPagePosition = -1
    @JvmField
    var contentPagePosition = -1
    @JvmField
    var isSyncingPages = false

    /**
     * Both listeners are registered in initListener and removed in onDestroyView; only the second
     * argument differs between them here.
     */
    private val levelPageChangeCallback = VipCenterPageListener(this, 1)
    private val contentPageChangeCallback = VipCenterPageListener(this, 0)


    override fun initView() {
        // Clipping is turned off down the hierarchy so that scaled neighbouring items can draw
        // outside their parents' bounds.
        binding.root.clipChildren = false
        binding.hostVipLevel.clipChildren = false
        binding.hostVipLevel.clipToPadding = false
        // 允许滑动切页,前后页面探头
        binding.vpVipLevel.apply {
            adapter = this@VipCenterFragment.adapter
            setOffscreenPageLimit(1)
            clipToPadding = false
            clipChildren = false
            (getChildAt(0) as? RecyclerView)?.apply {
                clipToPadding = false
                clipChildren = false
            }
            // The padding needs a measured width; centerItem does nothing until collectVipPages
            // has filled pages.
            doOnLayout { updateCenterPadding() }
            post { centerItem(currentItem) }
            // 页面滑动,缩放子视图
            setPageTransformer(VipPageTransformer(this@VipCenterFragment))
        }
        // One level page (VipLevelDetailFragment) under each medal.
        binding.vpVipContent.adapter = TabFragmentAdapter2(7, this)
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run as child coroutines that are cancelled when the view drops below
            // STARTED and relaunched when it starts again, so a restart repositions the pager.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    collectVipPages()
                }
                launch {
                    collectOpenVipCenterRequests()
                }
            }
        }
    }

    private suspend fun collectVipPages() {
        viewModel.pageUiModels.collect { pageModels ->
            pages = pageModels.filter { model ->
                when (mode) {
                    MODE_LEVEL -> {
                        model.type == PageType.LEVEL
                    }

                    MODE_PRIVILEGE -> {
                        model.type == PageType.LEVEL || model.type == PageType.ALL
                    }

                    else -> {
                        false
                    }
                }
            }.sortedBy { model ->
                model.level
            }
            // An empty result leaves the adapter and position untouched; any mode other than
            // MODE_LEVEL or MODE_PRIVILEGE always ends here.
            if (pages.isEmpty()) {
                return@collect
            }
            withContext(Main) {
                adapter.updatePages(pages)
                binding.vpVipContent.adapter?.notifyDataSetChanged()
            }

            // The limit is at least 20 and grows with the page count, for example 7 pages gives
            // max(17, 20) = 20 and 15 pages gives 25.
            binding.vpVipLevel.offscreenPageLimit = maxOf(pages.size + 10, 20)
            val currentLevel = if (mode == MODE_LEVEL) {
                viewModel.selectedLevel
            } else {
                viewModel.privilegeSelectedPageLevel ?: viewModel.selectedLevel
            }
            // If no page matches, the last page is chosen; for example, levels 1 to 5 with a
            // selected level of 9 give index -1, which falls back to position 4.
            val initialPosition = pages.indexOfFirst { pageModel ->
                pageModel.level == currentLevel
            }.takeIf { index ->
                index >= 0
            } ?: pages.size - 1
            binding.vpVipLevel.setCurrentItem(initialPosition, false)
            // Posted so that centring runs after the jump has been laid out.
            binding.vpVipLevel.post { centerItem(initialPosition) }
        }
    }

    private suspend fun collectOpenVipCenterRequests() {
        // Every other effect type is ignored here.
        viewModel.effects.collect { effect ->
            if (effect is VipLevelEffect.OpenVipCenterRequest) {
                openVipDialog(effect.tab, effect.pageId)
            }
        }
    }

    override fun initListener() {
        binding.vpVipLevel.registerOnPageChangeCallback(levelPageChangeCallback)
        binding.vpVipContent.registerOnPageChangeCallback(contentPageChangeCallback)
    }

    override fun onDestroyView() {
        binding.vpVipLevel.unregisterOnPageChangeCallback(levelPageChangeCallback)
        binding.vpVipContent.unregisterOnPageChangeCallback(contentPageChangeCallback)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-centres when the screen returns, after the pending layout pass.
        binding.vpVipLevel.post {
            centerItem(binding.vpVipLevel.currentItem)
        }
    }

    /**
     * 记录当前选中的等级页位置,和对应的等级
     */
    private var currentPosition = -1
    private var currentLevel = 0

    private fun pagerRecyclerView(): RecyclerView? =
        binding.vpVipLevel.getChildAt(0) as? RecyclerView

    /**
     * 把指定位置的等级项滚动到列表中间;项尚未布局时先滚到该位置再重试
     */
    private fun centerItem(position: Int) {
        val items = pages
        if (items.isEmpty()) {
            return
        }
        // Nothing is scrolled while the strip is hidden or not yet measured, since the centre
        // cannot be computed without a width.
        val recyclerView = pagerRecyclerView() ?: return
        if (!binding.hostVipLevel.isVisible || recyclerView.width <= 0) {
            return
        }
        val target = position.coerceIn(0, maxOf(items.size - 1, 0))
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val view = layoutManager.findViewByPosition(target)
        // The item has no view until it is laid out, so the list scrolls to it and the method
        // retries on the next message with the clamped position.
        if (view == null) {
            layoutManager.scrollToPosition(target)
            recyclerView.post { centerItem(target) }
            return
        }
        if (view.width > 0) {
            // For example, with a list 900 wide and a child at left 400 and width 300, the child
            // centre is 550 and the list centre is 450, so the list scrolls by 100.
            val childCenter = view.left + view.width / 2
            val pagerCenter = recyclerView.width / 2
            val offset = childCenter - pagerCenter
            if (offset != 0) {
                recyclerView.scrollBy(offset, 0)
            }
        }
    }

    /**
     * 选中页变化后,同步更新ViewModel中的等级与Activity的状态
     */
    fun selectPage(position: Int) {
        val target = position.coerceIn(0, maxOf(pages.size - 1, 0))
        // Without a page at that position, the level falls back to position plus one.
        val level = pages.getOrNull(target)?.level ?: (target + 1)
        // Skips repeat calls for the same position and level, so the view model and activity are
        // not notified twice.
        if (target == currentPosition && level == currentLevel) {
            return
        }
        currentPosition = target
        currentLevel = level
        // Mode 0 is MODE_LEVEL. Its level is kept at 1 or more, and it is applied to the detail
        // only while selectedTab is 0.
        if (mode == 0) {
            val selectedLevel = level.coerceAtLeast(1)
            viewModel.selectedLevel = selectedLevel
            if (viewModel.selectedTab == 0) {
                viewModel.applySelectedLevel(selectedLevel)
            }
        } else {
            viewModel.setPrivilegeSelectedPageLevel(level)
        }
        (activity as? VipInfoActivity)?.submitPageRequest(level, mode, target)
    }

    private fun setContentVisible(visible: Boolean) {
        binding.hostVipLevel.isVisible = visible
        binding.ivTabLine.isVisible = visible
    }

    /**
     * tabIndex carries the effect's pageId.
     */
    private fun openVipDialog(tab: VipLevelEffect.GalleryType, tabIndex: Int?) {
        if (mode != MODE_LEVEL) {
            return
        }
        // The gallery dialog reads what it shows from the shared view model.
        viewModel.showGalleryPage(tab, tabIndex)
        val dialog = VipGalleryDialog()
        dialog.show(parentFragmentManager, VipGalleryDialog.TAG)
    }

    /**
     * 布局进行中时延后重试;否则先调整内边距,内边距变化时等布局完成后再跳转
     */
    fun scrollToPage(position: Int, smoothScroll: Boolean) {
        val pager = binding.vpVipLevel
        // Calling setCurrentItem during a layout pass is avoided by re-posting until layout is
        // finished.
        if (pager.isInLayout || pagerRecyclerView()?.isComputingLayout == true) {
            pager.post { scrollToPage(position, smoothScroll) }
            return
        }
        val items = pages
        if (items.isEmpty()) {
            updateCenterPadding()
            return
        }
        val target = position.coerceIn(0, maxOf(items.size - 1, 0))
        // True means new padding was set and a layout is pending, so the jump must wait for it.
        val asyncApply = updateCenterPadding()
        val scrollAction = {
            pager.setCurrentItem(target, smoothScroll)
            if (smoothScroll) {
                syncIndicatorDuringScroll(target)
            }
        }
        if (!asyncApply) {
            scrollAction()
            return
        }
        // A layout has just been requested, so doOnLayout defers the action to the next layout
        // rather than running it at once.
        pagerRecyclerView()?.doOnLayout { scrollAction() }
    }

    /**
     * Checks the list on each posted message until scrolling is idle, then selects the target, so
     * selection follows a smooth scroll only after it ends.
     */
    private fun syncIndicatorDuringScroll(targetPosition: Int) {
        val recyclerView = pagerRecyclerView() ?: return
        fun checkFocusState() {
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                selectPage(targetPosition)
            } else {
                recyclerView.post { checkFocusState() }
            }
        }
        recyclerView.post { checkFocusState() }
    }


    /**
     * 左右内边距取宽度的三分之一,让当前页居中并露出相邻页;返回内边距是否发生变化
     */
    private fun updateCenterPadding(): Boolean {
        val recyclerView = pagerRecyclerView() ?: return false
        // For example, a pager 900 wide gets 300 of padding on each side, leaving the middle 300
        // for the current item.
        val horizontalPadding = binding.vpVipLevel.width / 3
        // A zero width means the pager is not measured yet, and nothing is changed.
        if (horizontalPadding <= 0) {
            return false
        }
        recyclerView.apply {
            clipToPadding = false
            clipChildren = false
        }
        var updated = false
        if (recyclerView.paddingLeft != horizontalPadding || recyclerView.paddingRight != horizontalPadding) {
            updated = true
        }
        // Padding is set and a layout requested only when it differs, so repeat calls cost no
        // extra layout.
        if (updated) {
            recyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            recyclerView.requestLayout()
        }
        return updated
    }

    companion object {
        /** The first tab of the VIP screen: the level pages. */
        const val MODE_LEVEL = 0

        /** The second tab: the privileges, on the level pages and the all-levels page. */
        const val MODE_PRIVILEGE = 1
    }
}
