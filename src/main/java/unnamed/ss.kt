package unnamed

import com.blankj.utilcode.util.Utils

/** The text of this string resource id, in the app's current language. */
fun Int.ss(): String = Utils.getApp().getString(this)
