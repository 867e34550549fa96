package unnamed

import com.blankj.utilcode.util.Utils

/** Where the app keeps its own files (downloaded room music among them). */
object AppPaths {
    /** The app's external files directory, or its internal one when there is no external storage. */
    @JvmStatic
    fun appDir(): String {
        val app = Utils.getApp()
        return (app.getExternalFilesDir(null) ?: app.filesDir).absolutePath
    }
}
