/*
 * Snaps a RecyclerView page by page. A fling faster than BundleReader.threshold on either axis
 * targets the first item of the neighbouring page, clamped to the existing pages, and scrolls
 * there with PageScroller. When a drag settles, findSnapView and calculateDistanceToFinalSnap use
 * the grid manager's own snap distance. Fling scrolling needs a PagerLayoutManager, while snap
 * targets and distances need a PagerGridLayoutManager. attachToRecyclerView must run first,
 * because onFling and PageScroller read the recyclerView2 field it sets.
 */
package unnamed;

import android.view.View;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import live.vopa.base.widget.pagerecyclerview.PagerGridLayoutManager;

public final class PagerSnapHelper extends SnapHelper {
    /**
     * Null until attachToRecyclerView runs.
     */
    public RecyclerView recyclerView2;

    @Override
    public final boolean onFling(int velocityX, int velocityY) {
        RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
        // Returning false leaves the fling to RecyclerView's normal handling, as happens when
        // there is no layout manager or adapter.
        if (layoutManager == null || recyclerView2.getAdapter() == null) {
            return false;
        }
        int threshold = BundleReader.threshold;
        // Either axis is enough: with a threshold of 1000, velocityX 1200 and velocityY 0
        // qualifies. Returning true consumes the fling.
        if ((Math.abs(velocityY) > threshold || Math.abs(velocityX) > threshold) && layoutManager instanceof PagerLayoutManager) {
            RecyclerView.SmoothScroller scroller = createScroller(layoutManager);
            if (scroller != null) {
                int targetPosition = findTargetSnapPosition(layoutManager, velocityX, velocityY);
                // -1 means there is no page target, because the manager is not a grid manager or
                // the velocity on its scroll axis is within the threshold, so the fling falls
                // through to false.
                if (targetPosition != -1) {
                    scroller.setTargetPosition(targetPosition);
                    layoutManager.startSmoothScroll(scroller);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView2 = recyclerView;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
        int position = layoutManager.getPosition(view);
        int[] distance = new int[2];
        // Managers other than PagerGridLayoutManager get {0, 0}, meaning no snap movement.
        return layoutManager instanceof PagerGridLayoutManager ? ((PagerGridLayoutManager) layoutManager).getSnapDistance(position) : distance;
    }

    @Override
    public final RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof PagerLayoutManager) {
            return new PageScroller(this.recyclerView2);
        }
        return null;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager pagerGridLayoutManager = (PagerGridLayoutManager) layoutManager;
            // A focused child takes priority over the page's first item.
            if (pagerGridLayoutManager.getFocusedChild() != null) {
                return pagerGridLayoutManager.getFocusedChild();
            }
            if (pagerGridLayoutManager.getChildCount() > 0) {
                // First item of the current page
                int firstPosition = pagerGridLayoutManager.computePageIndex() * pagerGridLayoutManager.pageSize;
                for (int i = 0; i < pagerGridLayoutManager.getChildCount(); i++) {
                    if (pagerGridLayoutManager.getPosition(pagerGridLayoutManager.getChildAt(i)) == firstPosition) {
                        return pagerGridLayoutManager.getChildAt(i);
                    }
                }
                return pagerGridLayoutManager.getChildAt(0);
            }
        }
        return null;
    }

    /** Returns the first position of the next or previous page, clamped to the existing pages, or -1. */
    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager pagerGridLayoutManager = (PagerGridLayoutManager) layoutManager;
            int pageSize = pagerGridLayoutManager.pageSize;
            // Only the axis the manager scrolls along is read, and horizontal is checked first.
            if (pagerGridLayoutManager.canScrollHorizontally()) {
                if (velocityX > BundleReader.threshold) {
                    int nextPage = pagerGridLayoutManager.currentPage + 1;
                    // At currentPage 3 of 4 pages with pageSize 6, the next page 4 is clamped to
                    // 3, so the target is position 18.
                    if (nextPage >= pagerGridLayoutManager.getPageCount()) {
                        nextPage = pagerGridLayoutManager.getPageCount() - 1;
                    }
                    return nextPage * pageSize;
                }
                if (velocityX < (-BundleReader.threshold)) {
                    int previousPage = pagerGridLayoutManager.currentPage - 1;
                    // A backward fling on page 0 stays on page 0, giving position 0.
                    if (previousPage < 0) {
                        previousPage = 0;
                    }
                    return previousPage * pageSize;
                }
            } else if (pagerGridLayoutManager.canScrollVertically()) {
                if (velocityY > BundleReader.threshold) {
                    int nextPage = pagerGridLayoutManager.currentPage + 1;
                    if (nextPage >= pagerGridLayoutManager.getPageCount()) {
                        nextPage = pagerGridLayoutManager.getPageCount() - 1;
                    }
                    return nextPage * pageSize;
                }
                if (velocityY < (-BundleReader.threshold)) {
                    int previousPage = pagerGridLayoutManager.currentPage - 1;
                    if (previousPage < 0) {
                        previousPage = 0;
                    }
                    return previousPage * pageSize;
                }
            }
        }
        return -1;
    }

    /** Scrolls to the snap target at BundleReader's fling speed, for at most its fling duration. */
    final class PageScroller extends LinearSmoothScroller {
        PageScroller(RecyclerView recyclerView) {
            super(recyclerView.getContext());
        }

        @Override
        protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
            RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            // The distance comes from the grid manager's snap distance for the target, and the
            // time from the longer of the two axes. A time of 0 means no movement is needed, so
            // the action is left unchanged.
            int[] distance = calculateDistanceToFinalSnap(layoutManager, targetView);
            int time = calculateTimeForDeceleration(Math.max(Math.abs(distance[0]), Math.abs(distance[1])));
            if (time > 0) {
                action.update(distance[0], distance[1], time, mDecelerateInterpolator);
            }
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // The result is the time per pixel, so it shrinks as densityDpi grows and keeps the
            // physical speed similar across screens.
            return BundleReader.flingSpeed / displayMetrics.densityDpi;
        }

        @Override
        protected int calculateTimeForScrolling(int dx) {
            // Each step's scroll time is capped at flingDuration, so even long distances finish
            // within that limit.
            return Math.min(BundleReader.flingDuration, super.calculateTimeForScrolling(dx));
        }
    }
}
