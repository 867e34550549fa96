package unnamed

import android.view.View

/** Posted view work; kind 17 is ScanTextView's scan step: redraw, and onDraw moves the shine on. */
class ViewRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            17 -> view.invalidate()
        }
    }
}
