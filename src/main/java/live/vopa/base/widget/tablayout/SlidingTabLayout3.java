package live.vopa.base.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/** A ViewPager2 tab strip of the app (see PagerTabStrip2). */
public class SlidingTabLayout3 extends PagerTabStrip2 {
    public SlidingTabLayout3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
