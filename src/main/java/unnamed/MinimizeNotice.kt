package unnamed

import live.vopa.room.R

/** The notice the room home shows when the room may not be minimized now. */
object MinimizeNotice {
    /** A short toast; the application context is enough, so it shows even while the screen closes. */
    @JvmStatic
    fun show() {
        ToastUtils2.show(ToastUtils2.getApp().getString(R.string.room_minimize_disabled))
    }
}
