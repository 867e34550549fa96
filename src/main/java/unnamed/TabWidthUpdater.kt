package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import live.vopa.me.wallet.ui.GoldCoinsFragment

/**
 * Posted by GoldCoinsFragment.updateTabLayoutWidth once the wallet tabs exist: gives every tab
 * view the fixed size and puts the spacing between neighbours, so the tabs fill the width the
 * TabLayout was given (tabs x width + gaps x spacing).
 */
class TabWidthUpdater(
    private val fragment: GoldCoinsFragment,
    private val tabWidth: Int,
    private val tabHeight: Int,
    private val spacing: Int,
) : Runnable {
    override fun run() {
        // The view may be gone by the time the post runs.
        if (fragment.view == null) return
        val strip = fragment.binding.walletTab.getChildAt(0) as? ViewGroup ?: return
        val count = strip.childCount
        for (i in 0 until count) {
            val tab = strip.getChildAt(i)
            val params = tab.layoutParams as? LinearLayout.LayoutParams ?: continue
            params.width = tabWidth
            params.height = tabHeight
            params.marginEnd = if (i < count - 1) spacing else 0
            tab.layoutParams = params
        }
    }
}
