/*
 * A no-argument callback for VipGalleryDialog, with kind choosing the action. Kind 0 cancels the
 * dialog's pending job, if any, and returns unit. Any other kind tries to start a fake drag on the
 * sync's secondary pager led by the primary one, and returns a Boolean that is true only when the
 * drag started. A missing or released sync returns false.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import live.vopa.me.vip.router.dialog.VipGalleryDialog;

public final class VipGalleryCallback implements NoArgFunction {

    public final int kind;

    public final VipGalleryDialog dialog;

    public VipGalleryCallback(VipGalleryDialog vipGalleryDialog, int kind) {
        this.kind = kind;
        this.dialog = vipGalleryDialog;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        VipGalleryDialog vipGalleryDialog = this.dialog;
        switch (kind) {
            case 0:
                Trackable trackable = vipGalleryDialog.getPendingJob();
                if (trackable != null) {
                    trackable.cancel();
                }
                return UnitValue.INSTANCE;
            default:
                PagerSync pagerSync = vipGalleryDialog.pagerSync;
                boolean switched = false;
                if (pagerSync != null) {
                    boolean started;
                    if (pagerSync.isReleased) {
                        started = false;
                    } else {
                        pagerSync.cancelPendingSync();
                        ViewPager2 sourcePager = pagerSync.secondary;
                        ViewPager2 targetPager = pagerSync.primary;
                        // The secondary pager's offset is captured before scrolling is stopped and
                        // handed to startDrag.
                        float offset = PagerSync.offsetOf(sourcePager);
                        pagerSync.onSyncCompleted.invoke();
                        // isSyncing is raised for the whole setup, and the finally block restores
                        // its earlier value on every path, including exceptions.
                        boolean wasSyncing = pagerSync.isSyncing;
                        pagerSync.isSyncing = true;
                        try {
                            RecyclerView sourceList = PagerSync.recyclerViewOf(sourcePager);
                            if (sourceList != null) {
                                sourceList.stopScroll();
                            }
                            RecyclerView targetList = PagerSync.recyclerViewOf(targetPager);
                            if (targetList != null) {
                                targetList.stopScroll();
                            }
                            // Input on the secondary pager is disabled before the fake drag; this
                            // code turns it back on only when the drag fails to start.
                            sourcePager.setUserInputEnabled(false);
                            boolean dragging = false;
                            try {
                                // beginFakeDrag returns false when a drag cannot begin.
                                dragging = sourcePager.beginFakeDrag();
                            } catch (IllegalStateException e) {
                                // the drag is treated as not started
                            }
                            if (dragging) {
                                // The secondary pager becomes both follower and active pager and
                                // the primary becomes leader, with all settle and finish flags
                                // reset, before startDrag gives the final result.
                                pagerSync.followerPager = sourcePager;
                                pagerSync.leaderPager = targetPager;
                                pagerSync.activePager = sourcePager;
                                pagerSync.sourceSettled = false;
                                pagerSync.targetSettled = false;
                                pagerSync.dragFinished = false;
                                started = pagerSync.startDrag(targetPager, offset);
                            } else {
                                started = false;
                            }
                            if (!started) {
                                // roll back the drag state and give input back to both pagers
                                if (dragging && sourcePager.isFakeDragging()) {
                                    sourcePager.endFakeDrag();
                                }
                                RecyclerView sourceListAfter = PagerSync.recyclerViewOf(sourcePager);
                                if (sourceListAfter != null) {
                                    sourceListAfter.stopScroll();
                                }
                                RecyclerView targetListAfter = PagerSync.recyclerViewOf(targetPager);
                                if (targetListAfter != null) {
                                    targetListAfter.stopScroll();
                                }
                                sourcePager.setUserInputEnabled(true);
                                targetPager.setUserInputEnabled(true);
                                pagerSync.followerPager = null;
                                pagerSync.leaderPager = null;
                                pagerSync.activePager = null;
                            }
                        } finally {
                            pagerSync.isSyncing = wasSyncing;
                        }
                    }
                    if (started) {
                        switched = true;
                    }
                }
                return switched;
        }
    }
}
