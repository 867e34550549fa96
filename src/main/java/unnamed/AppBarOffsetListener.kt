package unnamed

import com.google.android.material.appbar.AppBarLayout
import live.vopa.index.fragment.RecommendRoomFragment

/**
 * The recommend page's pull-to-refresh works only while its header (the app bar) is fully
 * expanded, so a pull inside the scrolled room list doesn't refresh the whole page.
 */
class AppBarOffsetListener(private val fragment: RecommendRoomFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        fragment.binding.refreshLayout.setEnableRefresh(verticalOffset >= 0)
    }
}
