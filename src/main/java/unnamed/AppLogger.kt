package unnamed

import android.util.Log

/**
 * The app's log facade: tagged messages at a priority, with an optional throwable appended as its
 * stack trace. Messages below [Config.level] are dropped; the rest go to logcat while
 * [Config.isConsoleEnabled].
 */
object AppLogger {

    /** Where and how much the application logs; set up once by the application. */
    class Config {
        /** The log file the application sets up (under its cache directory). */
        var filePath: String? = null
        var isConsoleEnabled: Boolean = true
        /** The lowest priority logged (Log.VERBOSE .. Log.ASSERT). */
        var level: Int = Log.VERBOSE
        /** The application's own log sink. */
        var logger: Any? = null
    }

    @JvmField val config = Config()

    /** Suffix of log file names. */
    const val fileSuffix = ".txt"

    /** Logs [msg] under [tag] at [priority] (Log.DEBUG, Log.WARN ...). */
    @JvmStatic
    fun log(priority: Int, tag: String?, msg: String?) {
        if (priority < config.level || !config.isConsoleEnabled) return
        Log.println(priority, tag ?: "AppLogger", msg ?: "null")
    }

    /** Logs [msg] under [tag] at [priority], with [throwable]'s stack trace appended if given. */
    @JvmStatic
    fun log(priority: Int, tag: String?, msg: String?, throwable: Throwable?) = write(priority, tag, msg, throwable)

    /** A failure report: logged at error priority, with the throwable's stack trace if given. */
    @JvmStatic
    @JvmOverloads
    fun log(tag: String?, msg: String?, throwable: Throwable? = null) = write(Log.ERROR, tag, msg, throwable)

    @JvmStatic
    @JvmOverloads
    fun d(tag: String?, msg: String?, throwable: Throwable? = null) = write(Log.DEBUG, tag, msg, throwable)

    @JvmStatic
    @JvmOverloads
    fun debug(tag: String?, msg: String?, throwable: Throwable? = null) = write(Log.DEBUG, tag, msg, throwable)

    /** A debug line without a tag of its own (logged under "AppLogger"). */
    @JvmStatic
    fun debug(msg: String?) = write(Log.DEBUG, null, msg, null)

    @JvmStatic
    @JvmOverloads
    fun warn(tag: String?, msg: String?, throwable: Throwable? = null) = write(Log.WARN, tag, msg, throwable)

    @JvmStatic
    @JvmOverloads
    fun error(tag: String?, msg: String?, throwable: Throwable? = null) = write(Log.ERROR, tag, msg, throwable)

    @JvmStatic
    @JvmOverloads
    fun e(tag: String?, msg: String?, throwable: Throwable? = null) = write(Log.ERROR, tag, msg, throwable)

    private fun write(priority: Int, tag: String?, msg: String?, throwable: Throwable?) {
        val text = if (throwable == null) msg else "$msg\n${Log.getStackTraceString(throwable)}"
        log(priority, tag, text)
    }
}
