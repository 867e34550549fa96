package unnamed

import android.view.View
import androidx.core.view.ViewCompat

/** Window setup of a dialog's root view. */
object RootViewHelper {
    /** Asks for the window insets again, so the root learns the keyboard's current state. */
    @JvmStatic
    fun setup(root: View) = ViewCompat.requestApplyInsets(root)
}
