package unnamed

import android.view.View
import java.lang.ref.WeakReference
import live.vopa.core.ui.touch.PassThroughOverlayTouchDispatcher

/**
 * The overlay view (and its touch dispatcher) that currently covers an activity's window.
 * BaseViewBindActivity asks it about every touch while both are alive.
 */
object TouchOverlay {
    @JvmField
    var viewRef: WeakReference<View>? = null

    @JvmField
    var dispatcherRef: WeakReference<Registration>? = null

    /** A registered overlay: [view] decides about the touches. */
    class Registration(@JvmField val view: PassThroughOverlayTouchDispatcher)
}
