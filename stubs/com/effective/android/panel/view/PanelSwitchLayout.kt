// Stand-in for PanelSwitchHelper's PanelSwitchLayout (com.effective.android.panel, not served): the
// root that switches between nothing, the soft keyboard and one of its PanelViews.
package com.effective.android.panel.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.effective.android.panel.view.panel.PanelView

class PanelSwitchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /** NONE, KEYBOARD or the id of the PanelView showing. */
    var panelId = NONE
        private set
    internal var stateListener: ((Int, PanelView?) -> Unit)? = null
    /** Told of the focused input view before the layout switches to the keyboard for it. */
    internal var clickListener: ((View?) -> Unit)? = null
    private var android11KeyboardFeature = true
    /** The soft keyboard's height in px while it shows, else 0. */
    var keyboardHeight = 0
        private set

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            keyboardHeight = if (imeVisible) insets.getInsets(WindowInsetsCompat.Type.ime()).bottom else 0
            if (imeVisible && panelId != KEYBOARD) switchTo(KEYBOARD)
            else if (!imeVisible && panelId == KEYBOARD) switchTo(NONE)
            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }

    fun setAndroid11KeyboardFeature(enabled: Boolean) {
        android11KeyboardFeature = enabled
    }

    /** Lets go of the helper's listeners and the insets listener (the view is going away). */
    fun recycle() {
        stateListener = null
        clickListener = null
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
    }

    /** Back closes the keyboard or panel first: true when it did so. */
    fun hookSystemBackByPanelSwitcher(): Boolean {
        if (panelId == NONE) return false
        switchTo(NONE)
        return true
    }

    /** Shows the PanelView with this id (hiding the keyboard), or KEYBOARD / NONE. */
    fun switchTo(id: Int) {
        if (id == panelId) return
        if (id == KEYBOARD) clickListener?.invoke(findFocus())
        val imm = context.getSystemService(InputMethodManager::class.java)
        if (id != KEYBOARD) imm?.hideSoftInputFromWindow(windowToken, 0)
        var shown: PanelView? = null
        forEachPanel(this) { panel ->
            val visible = panel.id == id
            panel.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) shown = panel
        }
        panelId = id
        stateListener?.invoke(id, shown)
    }

    private fun forEachPanel(group: ViewGroup, action: (PanelView) -> Unit) {
        for (i in 0 until group.childCount) {
            when (val child = group.getChildAt(i)) {
                is PanelView -> action(child)
                is ViewGroup -> forEachPanel(child, action)
            }
        }
    }

    companion object {
        const val NONE = -1
        const val KEYBOARD = 0
    }
}
