/*
 * Snaps a RecyclerView to items. attachToRecyclerView must come first: it installs scrollListener
 * and this object as the fling listener, then snaps once. matches treats its two arguments as x
 * and y velocities and smooth-scrolls to the position the subclass picks. snapToTarget scrolls by
 * the subclass's distance to its snap view.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SnapHelperBase extends IntPairPredicate {
    public RecyclerView recyclerView;
    public final jy5 scrollListener = new jy5(this);

    /**
     * True only if a layout manager and adapter exist, either speed exceeds the minimum fling
     * velocity, the manager is an lv4, a scroller exists and the target is not -1. With a minimum
     * of 50, (0, -120) qualifies, while (30, 40) gives false at once.
     */
    @Override
    public boolean matches(int i, int i2) {
        androidx.recyclerview.widget.g gVar;
        mv4 mv;
        int i3;
        RecyclerView recyclerView = this.recyclerView;
        boolean z = false;
        if ((gVar = recyclerView.getLayoutManager()) != null && recyclerView.getAdapter() != null) {
            int minFlingVelocity = recyclerView.getMinFlingVelocity();
            if ((Math.abs(i2) > minFlingVelocity || Math.abs(i) > minFlingVelocity) && (gVar instanceof lv4)) {
                mv = createSmoothScroller(gVar);
                if (mv != null && (i3 = findTargetSnapPosition(gVar, i, i2)) != -1) {
                    mv.a = i3;
                    gVar.startSmoothScroll(mv);
                    z = true;
                }
            }
        }
        return z;
    }

    /**
     * Passing the same view does nothing. The old view loses both listeners before the swap. A
     * view that already has a fling listener is rejected through Errors.throwIllegalState, and
     * null simply detaches.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != recyclerView) {
            jy5 listener;
            listener = this.scrollListener;
            if (recyclerView2 != null) {
                recyclerView2.removeOnScrollListener(listener);
                this.recyclerView.setOnFlingListener(null);
            }
            this.recyclerView = recyclerView;
            if (recyclerView != null) {
                if (recyclerView.getOnFlingListener() == null) {
                    this.recyclerView.addOnScrollListener(listener);
                    this.recyclerView.setOnFlingListener(this);
                    new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                    snapToTarget();
                    return;
                }
                Errors.throwIllegalState("An instance of OnFlingListener already set.");
            }
        }
    }

    public mv4 createSmoothScroller(androidx.recyclerview.widget.g gVar) {
        return createScroller(gVar);
    }

     /**
      * Only an lv4 layout manager gets an s50 scroller; any other gets null, which makes matches
      * return false.
      */
     public LayoutScroller createScroller(androidx.recyclerview.widget.g gVar) {
        boolean z;
        LayoutScroller lv;
        z = gVar instanceof lv4;
        if (!z) {
            lv = null;
        } else {
            lv = new s50(this, this.recyclerView.getContext(), 3);
        }
        return lv;
    }

    /**
     * Does nothing when detached, with no layout manager, with no snap view, or at zero distance
     * on both axes.
     */
    public final void snapToTarget() {
        androidx.recyclerview.widget.g gVar;
        View view;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null && (gVar = recyclerView.getLayoutManager()) != null && (view = findSnapView(gVar)) != null) {
            int[] distance = calculateDistanceToFinalSnap(gVar, view);
            int x = distance[0];
            int y = distance[1];
            if (x != 0 || y != 0) {
                this.recyclerView.o0(x, y, false);
            }
        }
    }

    public abstract int[] calculateDistanceToFinalSnap(androidx.recyclerview.widget.g gVar, View view);

    public abstract View findSnapView(androidx.recyclerview.widget.g targetView);

    /**
     * Return -1 for no target; matches then returns false.
     */
    public abstract int findTargetSnapPosition(androidx.recyclerview.widget.g gVar, int i, int velocityY);
}
