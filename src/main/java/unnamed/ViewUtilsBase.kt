package unnamed

import android.widget.TextView

/** Small view helpers of the room screens. */
object ViewUtilsBase {
    /** A count badge's text: the count up to 99, "99+" above. */
    @JvmStatic
    fun setCountText(view: TextView, count: Long) {
        view.text = if (count > 99L) "99+" else count.toString()
    }
}

/** An Int count's badge text, as ViewUtilsBase.setCountText. */
fun setCountText(view: TextView, count: Int) = ViewUtilsBase.setCountText(view, count.toLong())
