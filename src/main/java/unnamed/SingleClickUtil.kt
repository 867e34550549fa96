package unnamed

/** Runs a click's action unless the same view was clicked moments ago (a double tap runs it once). */
object SingleClickUtil {
    fun double(viewId: Int, action: () -> kotlin.Unit) {
        if (!AppUtils2.isFastDoubleClick(viewId)) action()
    }
}
