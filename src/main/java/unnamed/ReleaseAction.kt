package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * A release action for an [AutoClearedValue], by [kind]. 26: a menu view built apart from the
 * layout is taken out of the popup that showed it, so it can be dropped with the fragment's view.
 */
class ReleaseAction(private val kind: Int) : (View) -> kotlin.Unit {
    override fun invoke(view: View) {
        if (kind == 26) {
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }
}
