package unnamed

import android.widget.TextView

/** Posted after a bind: kind 3 starts the marquee of the lucky-reward line by selecting it. */
class MarqueeStarter(private val view: TextView, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> view.isSelected = true
        }
    }
}
