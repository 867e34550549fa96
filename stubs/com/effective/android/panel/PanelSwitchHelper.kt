// Stand-in for PanelSwitchHelper (com.effective.android.panel, not served): binds to the
// activity's PanelSwitchLayout and reports keyboard / panel / none changes to its listeners.
package com.effective.android.panel

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.ViewGroup
import com.effective.android.panel.view.PanelSwitchLayout
import com.effective.android.panel.view.panel.PanelView

class PanelSwitchHelper internal constructor(
    /** The PanelSwitchLayout this helper drives. */
    val switchLayout: PanelSwitchLayout,
    private val changeListeners: List<OnPanelChangeListenerBuilder>,
    private val clickListeners: List<OnViewClickListenerBuilder>,
    private val keyboardListeners: List<OnKeyboardStateListenerBuilder> = emptyList(),
) {
    /** A helper for a layout of a dialog's window (the dialog's builder). */
    constructor(
        switchLayout: PanelSwitchLayout,
        clickListeners: List<OnViewClickListenerBuilder>,
        keyboardListeners: List<OnKeyboardStateListenerBuilder>,
    ) : this(switchLayout, emptyList(), clickListeners, keyboardListeners)

    init {
        var keyboardShown = false
        switchLayout.stateListener = { id, panel ->
            val keyboard = id == PanelSwitchLayout.KEYBOARD
            if (keyboard != keyboardShown) {
                keyboardShown = keyboard
                for (listener in keyboardListeners) listener.onKeyboardChange?.invoke(keyboard, if (keyboard) switchLayout.keyboardHeight else 0)
            }
            for (listener in changeListeners) {
                when (id) {
                    PanelSwitchLayout.NONE -> listener.onNone?.invoke()
                    PanelSwitchLayout.KEYBOARD -> listener.onKeyboard?.invoke()
                    else -> listener.onPanel?.invoke(panel)
                }
            }
        }
        switchLayout.clickListener = { view -> for (listener in clickListeners) listener.onClickBefore?.invoke(view) }
    }

    /** Back closes the keyboard or panel first: true when it did so. */
    fun hookSystemBackByPanelSwitcher(): Boolean = switchLayout.hookSystemBackByPanelSwitcher()

    /** Closes the keyboard or the open panel. */
    fun hidePanel() = switchLayout.switchTo(PanelSwitchLayout.NONE)

    /** Leaves an open panel for the keyboard of the focused input view. */
    fun toKeyboardState(async: Boolean = false) {
        val focus = switchLayout.findFocus() ?: return
        switchLayout.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(focus, 0)
        switchLayout.switchTo(PanelSwitchLayout.KEYBOARD)
    }

    class Builder(private val activity: Activity) {
        val scrollMeasurers = ArrayList<ContentScrollMeasurerBuilder>()
        val heightMeasurers = ArrayList<PanelHeightMeasurerBuilder>()
        val clickListeners = ArrayList<OnViewClickListenerBuilder>()
        val panelChangeListeners = ArrayList<OnPanelChangeListenerBuilder>()

        fun addContentScrollMeasurer(block: ContentScrollMeasurerBuilder.() -> Unit) =
            apply { scrollMeasurers.add(ContentScrollMeasurerBuilder().apply(block)) }

        fun addPanelHeightMeasurer(block: PanelHeightMeasurerBuilder.() -> Unit) =
            apply { heightMeasurers.add(PanelHeightMeasurerBuilder().apply(block)) }

        fun addPanelChangeListener(block: OnPanelChangeListenerBuilder.() -> Unit) =
            apply { panelChangeListeners.add(OnPanelChangeListenerBuilder().apply(block)) }

        fun build(): PanelSwitchHelper {
            val root = activity.window.decorView.findViewById<View>(android.R.id.content)
            val layout = find(root) ?: throw IllegalStateException("no PanelSwitchLayout in the activity's content")
            return PanelSwitchHelper(layout, panelChangeListeners, clickListeners)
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
    var scrollViewId: (() -> Int)? = null
    var scrollDistance: ((Int) -> Int)? = null
    fun getScrollViewId(block: () -> Int) { scrollViewId = block }
    fun getScrollDistance(block: (Int) -> Int) { scrollDistance = block }
}

/** A panel's default height, and whether it takes the keyboard's height. */
class PanelHeightMeasurerBuilder {
    var defaultHeight: (() -> Int)? = null
    var panelId: (() -> Int)? = null
    var syncKeyboardHeight: (() -> Boolean)? = null
    fun getTargetPanelDefaultHeight(block: () -> Int) { defaultHeight = block }
    fun getPanelTriggerId(block: () -> Int) { panelId = block }
    fun synchronizeKeyboardHeight(block: () -> Boolean) { syncKeyboardHeight = block }
}

class OnPanelChangeListenerBuilder {
    var onKeyboard: (() -> Unit)? = null
    var onNone: (() -> Unit)? = null
    var onPanel: ((PanelView?) -> Unit)? = null
    fun onKeyboard(block: () -> Unit) { onKeyboard = block }
    fun onNone(block: () -> Unit) { onNone = block }
    fun onPanel(block: (PanelView?) -> Unit) { onPanel = block }
}

/** Told when the soft keyboard shows (with its height in px) or hides (0). */
class OnKeyboardStateListenerBuilder {
    var onKeyboardChange: ((Boolean, Int) -> Unit)? = null
}

/** Called with the clicked view before the layout switches for a click on the input field. */
class OnViewClickListenerBuilder {
    var onClickBefore: ((View?) -> Unit)? = null
}
