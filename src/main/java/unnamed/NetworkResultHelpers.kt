package unnamed

import android.util.Log
import kotlin.reflect.KClass

/** Logs a parsed response body at debug level under its type's name. */
fun logResponse(type: KClass<*>, value: Any?) = AppLogger.log(Log.DEBUG, "NetworkResponse", "${type.simpleName}: $value")

/** A CP record's 403/404 becomes CpRecordEndedException; anything else is returned unchanged. */
fun RuntimeException.mapNetworkException(): Exception = CommonUtils4.mapNetworkException(this)
