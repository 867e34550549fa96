package unnamed

import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * The app's settings store ("saveInfo") as the message-setting screen writes it (new-message
 * sound and vibrate): [getInstance] opens it once and prepares [editor], the one editor callers
 * put values into and apply.
 */
class ActionMapHolder private constructor(@JvmField val prefs: SharedPreferences) {
    companion object {
        private var instance: ActionMapHolder? = null

        @JvmStatic
        lateinit var editor: SharedPreferences.Editor
            private set

        @JvmStatic
        fun getInstance(): ActionMapHolder = instance ?: ActionMapHolder(Utils.getApp().getSharedPreferences("saveInfo", 0)).also {
            instance = it
            editor = it.prefs.edit()
        }
    }
}
