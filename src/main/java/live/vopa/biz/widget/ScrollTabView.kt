/*
 * Shows a horizontally scrolling row of text tabs, one TextView per title inside a single
 * LinearLayout child, and highlights the tab at selectedIndex. setTabs rebuilds the row and
 * reapplies the remembered selectedIndex. A tap goes through selectTab, which restyles the old and
 * new tabs and centres the new one, and then reports the index through onTabSelected.
 */
package live.vopa.biz.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.SelectedTabBackground
import unnamed.dp

class ScrollTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {
    private val tabContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        gravity = Gravity.CENTER_VERTICAL
        setPadding(8.dp, 0, 8.dp, 0)
    }

    private val tabViews = mutableListOf<TextView>()
    private var selectedIndex = DEFAULT_TAB_INDEX
    var onTabSelected: ((index: Int) -> Unit)? = null

    private val selectedColor = Color.parseColor("#FFFFFF")
    private val unselectedColor = Color.parseColor("#909299")

    init {
        isHorizontalScrollBarEnabled = false
        addView(tabContainer)
    }

    fun setTabs(tabs: List<String>) {
        // Clearing both the container and tabViews keeps their indices aligned.
        tabContainer.removeAllViews()
        tabViews.clear()

        tabs.forEachIndexed { index, title ->
            val textView = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                includeFontPadding = false
                setPadding(16.dp, 0, 16.dp, 0)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The highlight is applied before the listener runs. onTabSelected is never
                // invoked from setTabs or from a direct selectTab call.
                setOnClickListener {
                    selectTab(index, scroll = true)
                    onTabSelected?.invoke(index)
                }
            }
            tabContainer.addView(textView)
            tabViews.add(textView)
        }
        // No scrolling happens here. If the new list is shorter than the kept index, selectTab
        // returns early and no tab is highlighted.
        selectTab(selectedIndex, scroll = false)
    }

    /** Highlights the tab at [index]; with [scroll] set, the tab is scrolled into view afterwards. */
    fun selectTab(index: Int, scroll: Boolean) {
        if (index !in tabViews.indices) return
        val previousIndex = selectedIndex
        selectedIndex = index

        // When previousIndex equals index, the tab is reset first and then restyled as selected,
        // so this order matters.
        tabViews.getOrNull(previousIndex)?.let { previous ->
            styleTab(previous, isSelected = false)
        }
        tabViews.getOrNull(index)?.let { selected ->
            styleTab(selected, isSelected = true)
        }

        if (scroll) {
            // Posting defers the scroll until tab.left and width are available. For example, a
            // 100px tab at left 300 in a 400px view scrolls to 300 - (400 - 100) / 2 = 150, which
            // centres it.
            tabViews.getOrNull(index)?.let { tab ->
                post { smoothScrollTo(tab.left - (width - tab.width) / 2, 0) }
            }
        }
    }

    fun styleTab(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            textView.setTextColor(selectedColor)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            textView.setTypeface(null, Typeface.BOLD)
            textView.background = SelectedTabBackground(this, 16.dp.toFloat(), 8.dp.toFloat(), 2.dp.toFloat(), 1.dp.toFloat())
        } else {
            textView.setTextColor(unselectedColor)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            textView.setTypeface(null, Typeface.NORMAL)
            textView.background = null
        }
    }

    private companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
