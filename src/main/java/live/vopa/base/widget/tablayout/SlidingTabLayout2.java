package live.vopa.base.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/** A ViewPager2 tab strip of the app (see ViewPager2TabStrip). */
public class SlidingTabLayout2 extends ViewPager2TabStrip {
    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
