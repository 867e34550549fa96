package live.vopa.base.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/** A ViewPager2 tab strip of the app (see ViewPager2TabStrip). */
public class SlidingTabLayoutWallet extends ViewPager2TabStrip {
    public SlidingTabLayoutWallet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
