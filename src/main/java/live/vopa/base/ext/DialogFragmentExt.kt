package live.vopa.base.ext

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import unnamed.ActivityStack

/**
 * Shows [dialog] (typically an ARouter navigation() result) if it is a DialogFragment, under its
 * class's simple name, unless one with that tag is already showing. Without [manager] the top
 * activity's is used. Dropped once the manager has saved its state or is destroyed.
 */
fun showDialogFragmentOnce(dialog: Any?, manager: FragmentManager?) {
    if (dialog !is DialogFragment) return
    val fm = manager ?: (ActivityStack.getTopActivity() as? FragmentActivity)?.supportFragmentManager ?: return
    if (fm.isStateSaved || fm.isDestroyed) return
    val tag = dialog.javaClass.simpleName
    val existing = fm.findFragmentByTag(tag) as? DialogFragment
    if (existing != null && existing.isAdded && existing.dialog?.isShowing == true) return
    dialog.show(fm, tag)
}
