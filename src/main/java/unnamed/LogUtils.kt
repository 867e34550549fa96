package unnamed

/** Debug logging as the app calls it (`LogUtils.d(tag, message)`), through AndroidUtilCode's LogUtils. */
object LogUtils {
    @JvmStatic fun d(vararg contents: Any?) {
        com.blankj.utilcode.util.LogUtils.d(*contents)
    }
}
