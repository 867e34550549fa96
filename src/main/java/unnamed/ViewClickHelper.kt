package unnamed

import android.view.View

/** Click wiring for chat rows. */
object ViewClickHelper {
    /** Sets the listener and makes the view clickable again (a recycled row may have had it cleared). */
    @JvmStatic
    fun setClickListenerSafely(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(listener)
        view.isClickable = true
    }
}

/** [ViewClickHelper.setClickListenerSafely] on this view. */
fun View.setClickListenerSafely(listener: View.OnClickListener) = ViewClickHelper.setClickListenerSafely(this, listener)
