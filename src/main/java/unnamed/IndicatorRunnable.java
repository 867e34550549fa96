/*
 * Runnable for a posted indicator task. It clears the fragment's indicatorTask and does nothing
 * more if the fragment no longer has a view. Otherwise it sets the target's translationX either at
 * once or through a 200 ms animation.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.room.ranking.RoomRankingMainFragment;

public final class IndicatorRunnable implements Runnable {
    public final RoomRankingMainFragment fragment;
    public final ConstraintLayout container;
    public final AppCompatTextView titleView;
    public final View targetView;
    public final boolean animate;

    public IndicatorRunnable(RoomRankingMainFragment fragment,ConstraintLayout container,AppCompatTextView titleView,View targetView,boolean animate) {
        super();
        this.fragment = fragment;
        this.container = container;
        this.titleView = titleView;
        this.targetView = targetView;
        this.animate = animate;
    }

    // Centers the target view horizontally under the title, relative to the container
    @Override
    public final void run() {
        RoomRankingMainFragment fragment = this.fragment;
        ConstraintLayout container =  this.container;
        AppCompatTextView titleView =  this.titleView;
        View targetView =  this.targetView;
        // Cleared before the view check, so even an early return leaves no task recorded.
        fragment.indicatorTask = null;
        View view = fragment.getView();
        if(view == null) {
            return;
        }
        int[] containerLocation = new int[2];
        container.getLocationInWindow(containerLocation);
        int[] titleLocation = new int[2];
        titleView.getLocationInWindow(titleLocation);
        // Example: a container at x 20, a title at x 120 that is 80 wide and a target 30 wide give
        // 100 + 25 = 125. The halving is integer division, so an odd width gap drops the half
        // pixel.
        float offset = ((float)(titleLocation[0] - containerLocation[0])) + ((float)((titleView.getWidth() - targetView.getWidth()) / 2));
        if(this.animate) {
            targetView.animate().translationX(offset).setDuration(200L).start();
            return;
        }
        targetView.setTranslationX(offset);
    }
}
