package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import live.vopa.core.ui.dialog.BottomMenuDialogFragment
import live.vopa.core.ui.dialog.model.BottomMenuItem

/**
 * A bottom menu of [BottomMenuItem] rows shown on a fragment manager (the core UI's bottom menu
 * sheet): a tapped row is handed to [listener], then the menu closes.
 */
class BottomMenuDialog private constructor(sheet: BottomMenuDialogFragment) {
    /** Takes the tapped item; set after [show], before any tap. */
    @JvmField
    var listener: Function1<Any?, Any?>? = null

    init {
        sheet.onItemClick = { item -> listener?.invoke(item) }
    }

    companion object {
        /** Shows [items] (cancelable) on [fragmentManager]. */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, items: List<BottomMenuItem>): BottomMenuDialog {
            val sheet = BottomMenuDialogFragment()
            sheet.arguments = Bundle().apply {
                putSerializable("CoreBottomMenuDialogFragment.ARG_ITEMS", ArrayList(items))
                putBoolean("CoreBottomMenuDialogFragment.ARG_CANCELABLE", true)
            }
            return BottomMenuDialog(sheet).also { sheet.show(fragmentManager, "bottom_menu") }
        }
    }
}
