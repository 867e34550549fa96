package unnamed

import android.view.Window
import com.effective.android.panel.OnKeyboardStateListenerBuilder
import com.effective.android.panel.OnViewClickListenerBuilder
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.view.PanelSwitchLayout

/** PanelSwitchHelper under the name the room input dialog uses. */
typealias PanelHelper = PanelSwitchHelper
typealias ViewClickListenerBuilder = OnViewClickListenerBuilder
typealias KeyboardStateListenerBuilder = OnKeyboardStateListenerBuilder

/**
 * Builds the panel helper of a dialog: its window's [rootGroup] switches between nothing and the
 * keyboard; listeners are added to the lists before [build].
 */
class PanelHelperBuilder(val window: Window, val rootGroup: PanelSwitchLayout) {
    val viewClickListeners = ArrayList<ViewClickListenerBuilder>()
    val keyboardStateListeners = ArrayList<KeyboardStateListenerBuilder>()

    companion object {
        @JvmStatic
        fun build(builder: PanelHelperBuilder): PanelHelper =
            PanelSwitchHelper(builder.rootGroup, builder.viewClickListeners, builder.keyboardStateListeners)
    }
}
