package unnamed

/** Debug logging as the app calls it (`LogUtils.d(tag, message)`), through AndroidUtilCode's LogUtils. */
object LogUtils {
    @JvmStatic fun d(vararg contents: Any?) {
        com.blankj.utilcode.util.LogUtils.d(*contents)
    }

    /** `LogUtils.log(level, tag, message)`: level is android.util.Log's (5 = warn). */
    @JvmStatic fun log(type: Int, tag: String?, vararg contents: Any?) {
        com.blankj.utilcode.util.LogUtils.log(type, tag, *contents)
    }
}
