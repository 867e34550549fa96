package unnamed

import android.util.Log
import androidx.viewpager.widget.ViewPager

/** Logs which page of a pager the user lands on (the mall's precious-item tabs). */
class PageChangeLogger : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        Log.d("PageChangeLogger", "page selected: $position")
    }
}
