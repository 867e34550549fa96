package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.WeakHashMap
import live.vopa.base.widget.DropAnimalView

/**
 * The timer of a DropAnimalView: message 1 (posted when the enter animation ends, finishTime
 * seconds ahead) slides the card out; the view removes it when the card is dragged or reset.
 */
class DropHandler(view: DropAnimalView, looper: Looper, @Suppress("unused") val kind: Int) : Handler(looper) {
    private val viewRef = java.lang.ref.WeakReference(view)

    init {
        handlers[view] = this
    }

    override fun handleMessage(msg: Message) {
        if (msg.what == 1) viewRef.get()?.slideOut()
    }

    companion object {
        private val handlers = WeakHashMap<DropAnimalView, DropHandler>()

        /** The timer [view] was built with. */
        fun of(view: DropAnimalView): DropHandler? = handlers[view]
    }
}
