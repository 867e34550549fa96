package unnamed

import com.tencent.mars.xlog.Log as XLog

/**
 * Payment flow logging: [log]/[error] go to logcat, [record]/[recordError] to the persistent xlog
 * files (listed on the log screen), so a failed purchase can be traced afterwards.
 */
object PayLogger {
    @JvmStatic fun log(priority: Int, tag: String, message: String) = AppLogger.log(priority, tag, message)
    @JvmStatic fun error(tag: String, message: String) = AppLogger.error(tag, message)
    @JvmStatic fun record(tag: String, message: String) = XLog.i(tag, message)
    @JvmStatic fun recordError(tag: String, message: String) = XLog.e(tag, message)
}
