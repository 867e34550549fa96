package unnamed

import android.util.Log
import androidx.viewpager2.widget.ViewPager2

/** Logs which page of a pager the user lands on (the mall's precious-item tabs). */
class PageChangeLogger : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        Log.d("PageChangeLogger", "page selected: $position")
    }
}
