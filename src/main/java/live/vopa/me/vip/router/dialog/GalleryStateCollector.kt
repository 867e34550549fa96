/*
 * Renders each gallery UI state into the dialog's two linked pagers, a small-card strip and a
 * large-card pager. For each emission it maps the level's identities, privileges or dresses by
 * gallery type into fresh adapters, sizes both pagers' caches to the page count, and swaps the
 * adapters while the dialog's PagerSync is flagged as syncing. Selecting the requested page waits
 * until the next pre-draw.
 */
package live.vopa.me.vip.router.dialog

import androidx.core.view.doOnPreDraw
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.me.vip.contract.VipLevelDetailContract.GalleryType
import live.vopa.me.vip.contract.VipLevelDetailContract.GalleryUiState
import unnamed.IdentityItem
import unnamed.PagerSync
import unnamed.PrivilegeItem

class GalleryStateCollector(
    private val dialog: VipGalleryDialog,
) : FlowCollector<GalleryUiState> {

    override suspend fun emit(ui: GalleryUiState) {
        val level = ui.level ?: return
        val type = ui.type
        // Level numbers are 1-based and clamped onto the six artwork slots: level 1 uses index 0,
        // level 0 also falls to 0, and level 9 gives 8, clamped to 5.
        val largeRes = VipGalleryDialog.largeCardImages[(level.level - 1).coerceIn(0, 5)]
        val smallRes = VipGalleryDialog.smallCardImages[(level.level - 1).coerceIn(0, 5)]

        val smallData: List<String> = when (type) {
            GalleryType.IDENTITY -> level.identities.map { (it as IdentityItem).iconUrl }
            GalleryType.PRIVILEGE -> level.privileges.map { (it as PrivilegeItem).iconUrl }
            GalleryType.DRESS -> level.vipDresses.map { (it as IdentityItem).iconUrl }
            else -> emptyList()
        }

        // With no items the dialog keeps its previous adapters, page count and selection.
        if (smallData.isEmpty()) return

        dialog.pageCount = smallData.size
        val safeIndex = ui.page.coerceIn(0, smallData.lastIndex)

        // Keep neighbours rendered inside ViewPager2's internal RecyclerView.
        val offscreenLimit = (dialog.pageCount - 1).coerceAtMost(OFFSCREEN_HALO_LIMIT).let { if (it <= 0) -1 else it }

        // The offscreen limit is one less than the page count, capped at 3, with 0 turned into -1
        // (ViewPager2's default): 6 pages give 3, and 1 page gives -1. The item view cache holds
        // the page count, kept between 1 and 10.
        val cacheItems = dialog.pageCount.coerceIn(1, 10)
        for (pager in listOf(dialog.binding.vpSmallVipCards, dialog.binding.vpLargeVipCards)) {
            pager.offscreenPageLimit = offscreenLimit
            PagerSync.recyclerViewOf(pager)?.setItemViewCacheSize(cacheItems)
        }

        val newSmallAdapter = SmallCardAdapter(smallRes).apply { setList(smallData) }
        val newLargeAdapter = when (type) {
            GalleryType.IDENTITY -> LargeIdentityAdapter(
                backgroundRes = largeRes,
                callback = dialog::dismiss,
            ).apply { setList(level.identities as List<IdentityItem>) }

            GalleryType.PRIVILEGE -> LargePrivilegesAdapter(
                backgroundRes = largeRes,
                callback = dialog::dismiss,
            ).apply { setList(level.privileges as List<PrivilegeItem>) }

            GalleryType.DRESS -> LargeIdentityAdapter(
                callback = dialog::dismiss,
                backgroundRes = largeRes,
                showAction = true,
                onTakeOff = { dialog.dismiss() },
                onWear = { dialog.dismiss() },
            ).apply { setList(level.vipDresses as List<IdentityItem>) }

            else -> LargeIdentityAdapter(
                backgroundRes = largeRes,
                callback = dialog::dismiss,
            ).apply { setList(emptyList()) }
        }

        // The previous large adapter held in pendingJob is stopped before the new one takes its
        // place.
        dialog.pendingJob?.stopTracking()
        dialog.pendingJob = newLargeAdapter

        dialog.pagerSync?.let { sync ->
            val largePager = sync.secondary
            val smallPager = sync.primary
            val wasSyncing = sync.isSyncing
            // The finally block restores the earlier isSyncing value rather than false, even if a
            // step throws.
            sync.isSyncing = true
            try {
                sync.cancelPendingSync()
                PagerSync.recyclerViewOf(smallPager)?.stopScroll()
                PagerSync.recyclerViewOf(largePager)?.stopScroll()
                smallPager.adapter = newSmallAdapter
                largePager.adapter = newLargeAdapter
            } finally {
                sync.isSyncing = wasSyncing
            }
        }

        // Runs once just before the next draw, after the new adapters are attached, and jumps to
        // safeIndex without smooth scrolling.
        dialog.binding.root.doOnPreDraw {
            dialog.selectPosition(safeIndex, false)
        }
    }
}

/** Upper bound for the pagers' offscreen page limit. */
private const val OFFSCREEN_HALO_LIMIT = 3
