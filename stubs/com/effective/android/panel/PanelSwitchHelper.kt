// Stand-in for PanelSwitchHelper (com.effective.android.panel, not served): binds to the
// activity's PanelSwitchLayout and reports keyboard / panel / none changes to its listeners.
package com.effective.android.panel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.effective.android.panel.view.PanelSwitchLayout
import com.effective.android.panel.view.panel.PanelView

class PanelSwitchHelper private constructor(
    private val layout: PanelSwitchLayout,
    private val changeListeners: List<OnPanelChangeListenerBuilder>,
) {
    init {
        layout.stateListener = { id, panel ->
            for (listener in changeListeners) {
                when (id) {
                    PanelSwitchLayout.NONE -> listener.none?.invoke()
                    PanelSwitchLayout.KEYBOARD -> listener.keyboard?.invoke()
                    else -> listener.panel?.invoke(panel)
                }
            }
        }
    }

    /** Back closes the keyboard or panel first: true when it did so. */
    fun hookSystemBackByPanelSwitcher(): Boolean {
        if (layout.panelId == PanelSwitchLayout.NONE) return false
        layout.switchTo(PanelSwitchLayout.NONE)
        return true
    }

    class Builder(private val activity: Activity) {
        private val scrollMeasurers = ArrayList<ContentScrollMeasurerBuilder>()
        private val heightMeasurers = ArrayList<PanelHeightMeasurerBuilder>()
        private val changeListeners = ArrayList<OnPanelChangeListenerBuilder>()

        fun addContentScrollMeasurer(block: ContentScrollMeasurerBuilder.() -> Unit) =
            apply { scrollMeasurers.add(ContentScrollMeasurerBuilder().apply(block)) }

        fun addPanelHeightMeasurer(block: PanelHeightMeasurerBuilder.() -> Unit) =
            apply { heightMeasurers.add(PanelHeightMeasurerBuilder().apply(block)) }

        fun addPanelChangeListener(block: OnPanelChangeListenerBuilder.() -> Unit) =
            apply { changeListeners.add(OnPanelChangeListenerBuilder().apply(block)) }

        fun build(): PanelSwitchHelper {
            val root = activity.window.decorView.findViewById<View>(android.R.id.content)
            val layout = find(root) ?: throw IllegalStateException("no PanelSwitchLayout in the activity's content")
            return PanelSwitchHelper(layout, changeListeners)
        }

        private fun find(view: View?): PanelSwitchLayout? {
            if (view is PanelSwitchLayout) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
    }
}

/** Which view scrolls with the content, and by how much, while a panel opens. */
class ContentScrollMeasurerBuilder {
    internal var scrollViewId: (() -> Int)? = null
    internal var scrollDistance: ((Int) -> Int)? = null
    fun getScrollViewId(block: () -> Int) { scrollViewId = block }
    fun getScrollDistance(block: (Int) -> Int) { scrollDistance = block }
}

/** A panel's default height, and whether it takes the keyboard's height. */
class PanelHeightMeasurerBuilder {
    internal var defaultHeight: (() -> Int)? = null
    internal var triggerId: (() -> Int)? = null
    internal var syncKeyboardHeight: (() -> Boolean)? = null
    fun getTargetPanelDefaultHeight(block: () -> Int) { defaultHeight = block }
    fun getPanelTriggerId(block: () -> Int) { triggerId = block }
    fun synchronizeKeyboardHeight(block: () -> Boolean) { syncKeyboardHeight = block }
}

class OnPanelChangeListenerBuilder {
    internal var keyboard: (() -> Unit)? = null
    internal var none: (() -> Unit)? = null
    internal var panel: ((PanelView?) -> Unit)? = null
    fun onKeyboard(block: () -> Unit) { keyboard = block }
    fun onNone(block: () -> Unit) { none = block }
    fun onPanel(block: (PanelView?) -> Unit) { panel = block }
}
