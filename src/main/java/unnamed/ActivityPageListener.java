/*
 * Keeps a MyLevelActivity's stored page index and its level radio group in step with the
 * ViewPager2 page that gets selected.
 */
package unnamed;

import java.lang.ref.SoftReference;

import live.vopa.me.R$id;
import live.vopa.me.activity.MyLevelActivity;

public final class ActivityPageListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
{
    /**
     * A soft reference does not keep the activity reachable on its own; once it is cleared, page
     * changes are ignored.
     */
    public final SoftReference activityRef;

    public ActivityPageListener(MyLevelActivity myLevelActivity) {
        this.activityRef = new SoftReference(myLevelActivity);
    }

    @Override
    public final void onPageSelected(final int pageIndex) {
        final MyLevelActivity myLevelActivity = (MyLevelActivity)this.activityRef.get();
        if (myLevelActivity != null) {
            // Page 0 checks the charm-level button and any other index checks the rank-level
            // button.
            myLevelActivity.pageIndex = pageIndex;
            ((MyLevelBinding)myLevelActivity.getBinding()).levelRadioGroup.check((pageIndex == 0) ? R$id.rbtCharmLevel : R$id.rbtRankLevel);
        }
    }
}
