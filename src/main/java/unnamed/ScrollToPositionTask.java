/*
 * Scroll task for the fragment's hot room list. It runs only if the fragment still has a view and
 * the list uses the hot room adapter. For position 0 or below it resets the child views; otherwise
 * it jumps to a computed item and posts a follow-up task carrying the smooth flag.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import live.vopa.index.fragment.RecommendRoomFragment;

public final class ScrollToPositionTask implements Runnable {

    public final RecommendRoomFragment fragment;

    public final RecyclerView recyclerView;

    public final int position;

    public final boolean smoothScroll;

    public final int itemCount;

    public ScrollToPositionTask(RecommendRoomFragment fragment, RecyclerView recyclerView, int position, boolean smoothScroll, int itemCount) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.position = position;
        this.smoothScroll = smoothScroll;
        this.itemCount = itemCount;
    }

    @Override
    public final void run() {
        List list = RecommendRoomFragment.TAB_ORDER;
        RecommendRoomFragment recommendRoomFragment = this.fragment;
        Object container = recommendRoomFragment.getView();
        // The fragment's view is gone, so there is nothing to scroll.
        if (container == null) {
            return;
        }
        RecyclerView recyclerView = this.recyclerView;
        // Lists bound to any other adapter are left alone.
        if (recyclerView.getAdapter() == recommendRoomFragment.getHotRoomAdapter()) {
            int i = this.position;
            if (i <= 0) {
                recommendRoomFragment.resetChildViews(recyclerView);
                return;
            }
            boolean smooth = this.smoothScroll;
            int target;
            if (smooth) {
                // Position is at least 1 here, so the bound position - 1 is never negative;
                // coerceInInt is given itemCount with the bounds 0 and position - 1.
                target = AppUtils3.coerceInInt(this.itemCount, 0, i - 1 < 0 ? 0 : i - 1);
            } else {
                // Without the smooth flag, the list always jumps to the first item.
                target = 0;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            if (linearLayoutManager != null) {
                // Offset 0 places the target at the start edge; other layout managers fall back to
                // plain scrollToPosition.
                linearLayoutManager.scrollToPositionWithOffset(target, 0);
            } else {
                recyclerView.scrollToPosition(target);
            }
            // Posted to the view's queue so it runs after this jump, and it receives the same
            // smooth flag.
            recyclerView.post(new DispatchTask6(4, recommendRoomFragment, recyclerView, smooth));
        }
    }
}
