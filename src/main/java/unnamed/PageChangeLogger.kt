package unnamed

import android.util.Log
import androidx.viewpager2.widget.ViewPager2

/** Logs which page of a pager the user lands on (the mall's precious-item tabs), through the app's logger. */
class PageChangeLogger : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        AppLogger.log(Log.DEBUG, "MallPrecious", "page selected: $position")
    }
}
