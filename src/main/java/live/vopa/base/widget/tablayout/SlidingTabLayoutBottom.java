package live.vopa.base.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/** A ViewPager2 tab strip of the app (see ViewPager2TabStrip). */
public class SlidingTabLayoutBottom extends ViewPager2TabStrip {
    public SlidingTabLayoutBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
