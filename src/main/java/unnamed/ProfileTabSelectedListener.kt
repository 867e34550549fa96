package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import live.vopa.feature.profile.R

/**
 * Styles the profile tabs as the selection moves: the selected tab's title white, bold and 20sp
 * with its indicator shown, the others grey 18sp with the indicator's space kept.
 */
class ProfileTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = style(tab, true)

    override fun onTabUnselected(tab: TabLayout.Tab) = style(tab, false)

    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    private fun style(tab: TabLayout.Tab, selected: Boolean) {
        val customView = tab.customView ?: return
        customView.findViewById<TextView>(R.id.profile_tab_title)?.apply {
            setTextColor(if (selected) Color.WHITE else 0xFF929292.toInt())
            typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) 20f else 18f)
        }
        customView.findViewById<View>(R.id.profile_tab_indicator)?.visibility =
            if (selected) View.VISIBLE else View.INVISIBLE
    }
}
