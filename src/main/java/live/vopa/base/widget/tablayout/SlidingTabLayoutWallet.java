package live.vopa.base.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/** A ViewPager2 tab strip of the app (see PagerTabStrip2). */
public class SlidingTabLayoutWallet extends PagerTabStrip2 {
    public SlidingTabLayoutWallet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
