/*
 * Shows a full-screen dialog with two horizontal ViewPager2 rows of VIP cards, a small row and a
 * large row, kept on the same position through a PagerSync. initView sets up both pagers and their
 * transformers, creates the PagerSync, adds a touch listener to the small row and collects gallery
 * state from the activity's view model while the view is STARTED. selectPosition moves both rows:
 * it clamps the target, then jumps both rows or smooth-scrolls the large one. onDestroyView undoes
 * this setup: it releases pendingJob, removes the touch listener, unregisters the sync callbacks
 * and clears both adapters.
 */
package live.vopa.me.vip.router.dialog

import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.launch
import live.vopa.base.R
import live.vopa.me.R as MeR
import live.vopa.me.vip.vm.VipLevelDetailViewModel
import unnamed.BaseDialogFragment
import unnamed.PagerSync
import unnamed.PageOffsetTransformer
import unnamed.Trackable
import unnamed.VipGalleryDialogBinding

class VipGalleryDialog : BaseDialogFragment<VipGalleryDialogBinding>(VipGalleryDialogBinding::inflate) {

    /**
     * Scoped to the host activity, so this dialog reads the same view-model instance as the
     * activity.
     */
    private val viewModel: VipLevelDetailViewModel by activityViewModels()

    /** 同步小卡片与大卡片两个 ViewPager2 的选中位置 */
    @JvmField var pagerSync: PagerSync? = null

    /** 销毁视图时释放 */
    var pendingJob: Trackable? = null

    /**
     * Held so onDestroyView can remove this same instance from the RecyclerView.
     */
    private var touchListener: GalleryTouchListener? = null
    /**
     * Upper bound for selectPosition; while it is 0, every selection request is ignored.
     */
    var pageCount = 0

    override fun getTheme() = R.style.DialogFullScreen

    override fun initView(): Unit = binding!!.run {
        configurePagers(vpSmallVipCards)
        val smallPageWidth = resources.getDimensionPixelSize(R.dimen.dp_80)
        vpSmallVipCards.setPageTransformer(PageOffsetTransformer(this@VipGalleryDialog, smallPageWidth, 0))

        configurePagers(vpLargeVipCards)
        val largePageWidth = resources.getDimensionPixelSize(R.dimen.dp_280)
        vpLargeVipCards.setPageTransformer(PageOffsetTransformer(this@VipGalleryDialog, largePageWidth, 1))

        // onSyncCompleted releases and clears pendingJob; selectPosition also calls it directly
        // before moving the pagers.
        pagerSync = PagerSync(
            primary = vpSmallVipCards,
            secondary = vpLargeVipCards,
            onSyncCompleted = {
                pendingJob?.release()
                pendingJob = null
            }
        )

        // The touch listener is only installed when the small pager's first child is a
        // RecyclerView.
        findRecyclerView(vpSmallVipCards)?.let { recyclerView ->
            val touchSlop = ViewConfiguration.get(requireContext()).scaledTouchSlop
            GalleryTouchListener(
                pager = vpSmallVipCards,
                pageWidth = smallPageWidth,
                touchSlop = touchSlop,
                onPageIndexChosen = { idx -> selectPosition(idx, true) },
                vpLargeCardScrollNormal = { vpLargeVipCards.scrollState == ViewPager2.SCROLL_STATE_IDLE },
                onClose = { dismiss() },
                onDragEnd = { selectPosition(vpSmallVipCards.currentItem, true) }
            ).also { touchListener = it }.let { recyclerView.addOnItemTouchListener(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled below it; it
            // is bound to the view lifecycle, not the dialog's.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.galleryPageStateReadOnly.collect(GalleryStateCollector(this@VipGalleryDialog))
            }
        }
    }

    override fun initListener() = binding!!.run {
        // A tap on the root background dismisses the dialog, as the close icon does.
        root.setOnClickListener { dismiss() }
        ivClose.setOnClickListener { dismiss() }
        // 卡片区域的点击不做处理
        vpSmallVipCards.setOnClickListener { }
        vpLargeVipCards.setOnClickListener { }
    }

    override fun onDestroyView() {
        pendingJob?.release()
        pendingJob = null
        // The listener has to be removed while binding still holds the small pager.
        touchListener?.let { listener ->
            binding!!.vpSmallVipCards.let { smallPager ->
                findRecyclerView(smallPager)?.removeOnItemTouchListener(listener)
            }
        }
        touchListener = null
        pagerSync?.let { sync ->
            if (!sync.isReleased) {
                sync.isReleased = true
                sync.primary.unregisterOnPageChangeCallback(sync.primaryCallback)
                sync.secondary.unregisterOnPageChangeCallback(sync.secondaryCallback)
                // isSyncing is held true while pending sync work is cancelled and restored in
                // finally, even if cancelPendingSync throws.
                val wasSyncing = sync.isSyncing
                sync.isSyncing = true
                try {
                    sync.cancelPendingSync()
                } finally {
                    sync.isSyncing = wasSyncing
                }
            }
        }
        pagerSync = null
        // 清理 ViewPager2 Adapter 引用
        binding!!.vpLargeVipCards.adapter = null
        binding!!.vpSmallVipCards.adapter = null
        // super runs last because every step above still reads binding.
        super.onDestroyView()
    }

    /**
     * 选中指定索引并同步两个 ViewPager2。
     * smooth 为 false 时两个页面直接跳转，否则大卡片平滑滚动到目标位置。
     */
    fun selectPosition(target: Int, smooth: Boolean) {
        // Example: with pageCount 6, target 9 becomes 5; target -1 or pageCount 0 gives -1 and
        // returns.
        val idx = when {
            pageCount > 0 && target != -1 -> target.coerceIn(0, pageCount - 1)
            else -> -1
        }
        if (idx == -1) return

        // Null before initView and after onDestroyView, so calls outside that window do nothing.
        val sync = pagerSync ?: return

        val smallPager = sync.primary
        val largePager = sync.secondary
        val smallAdapterCount = smallPager.adapter?.itemCount ?: 0
        val largeAdapterCount = largePager.adapter?.itemCount ?: 0
        // Uses the shorter adapter: with small 6 and large 4 items, idx 5 is clamped to 3.
        val safeCount = minOf(smallAdapterCount, largeAdapterCount)
        if (safeCount <= 0) return

        val clamped = idx.coerceIn(0, safeCount - 1)

        // If either pager is not already at the target, the pending job is released before moving.
        if (smallPager.currentItem != clamped || largePager.currentItem != clamped) {
            sync.onSyncCompleted()
        }

        if (!smooth) {
            // 同步期间标记 isSyncing，结束后恢复原值
            val wasSyncing = sync.isSyncing
            sync.isSyncing = true
            try {
                sync.cancelPendingSync()
                // Both rows jump with no animation while isSyncing is held true.
                smallPager.setCurrentItem(clamped, false)
                largePager.setCurrentItem(clamped, false)
            } finally {
                sync.isSyncing = wasSyncing
            }
            // Re-applies the page transformers, since an instant jump leaves the pages with their
            // old offsets.
            smallPager.requestTransform()
            largePager.requestTransform()
            return
        }

        // The large row is already at rest on the target, so only the small row needs to jump.
        if (largePager.currentItem == clamped && largePager.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            val wasSyncing = sync.isSyncing
            sync.isSyncing = true
            try {
                sync.cancelPendingSync()
                smallPager.setCurrentItem(clamped, false)
            } finally {
                sync.isSyncing = wasSyncing
            }
            smallPager.requestTransform()
            largePager.requestTransform()
            return
        }

        // Smooth path: pending sync work is cancelled and the job released before any scrolling
        // starts.
        sync.cancelPendingSync()
        sync.onSyncCompleted()

        // A large-row scroll that is still running is interrupted first, so the new smooth scroll
        // starts from a stopped pager.
        if (largePager.scrollState != ViewPager2.SCROLL_STATE_IDLE) {
            sync.interruptScroll(largePager, smallPager)
        }

        // On this path only the large pager is set here.
        largePager.setCurrentItem(clamped, true)
    }

    companion object {
        /** The tag the dialog is shown under (AppUtils.showVipDialogFor looks it up by this). */
        const val TAG = "VipGalleryDialog"

        /**
         * Parallel to smallCardImages: the same index picks the large and small image of one
         * level.
         */
        val largeCardImages = arrayOf(
            MeR.drawable.vip1_large_bg_dialog,
            MeR.drawable.vip2_large_bg_dialog,
            MeR.drawable.vip3_large_bg_dialog,
            MeR.drawable.vip4_large_bg_dialog,
            MeR.drawable.vip5_large_bg_dialog,
            MeR.drawable.vip6_large_bg_dialog
        )
        val smallCardImages = arrayOf(
            MeR.drawable.vip1_small_bg_dialog,
            MeR.drawable.vip2_small_bg_dialog,
            MeR.drawable.vip3_small_bg_dialog,
            MeR.drawable.vip4_small_bg_dialog,
            MeR.drawable.vip5_small_bg_dialog,
            MeR.drawable.vip6_small_bg_dialog
        )

        /** 计算页面水平偏移量，RTL 布局下方向取反 */
        internal fun pageOffset(page: View, offset: Float, pageWidth: Int): Float {
            // Example: page.width 1080, pageWidth 280 gives 800; offset 0.5 yields -400 in LTR and
            // +400 in RTL. A page narrower than pageWidth gives 0.
            val width = (page.width - pageWidth).coerceAtLeast(0)
            return -offset * width * if (page.layoutDirection == View.LAYOUT_DIRECTION_LTR) 1f else -1f
        }

        /** 配置 ViewPager2 初始化方向与缓存策略 */
        private fun configurePagers(pager: ViewPager2) {
            pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // With clipping off, neighbouring cards can draw outside the pager's bounds.
            pager.clipChildren = false
            pager.clipToPadding = false
            // Keeps up to three pages laid out on each side of the current page.
            pager.offscreenPageLimit = 3
            findRecyclerView(pager)?.apply {
                clipChildren = false
                clipToPadding = false
                overScrollMode = View.OVER_SCROLL_NEVER
                // 关闭内部 RecyclerView 的嵌套滑动
                isNestedScrollingEnabled = false
                // Fixed size and a ten-item view cache stop the inner list from re-laying out or
                // rebinding pages while swiping.
                setHasFixedSize(true)
                setItemViewCacheSize(10)
                (layoutManager as? LinearLayoutManager)?.initialPrefetchItemCount = 4
            }
        }

        /** 安全地取出 ViewPager2 内部子 RecyclerView */
        private fun findRecyclerView(pager: ViewPager2): RecyclerView? {
            // Relies on ViewPager2 keeping its RecyclerView as child 0; returns null if it does
            // not.
            return pager.getChildAt(0) as? RecyclerView
        }
    }
}
