package unnamed

import android.util.Log
import kotlin.reflect.KClass
import live.vopa.biz.cp.CpInvitationResultVo

/** Logs a parsed response body at debug level under its type's name. */
fun logResponse(type: KClass<*>, value: Any?) = AppLogger.log(Log.DEBUG, "NetworkResponse", "${type.simpleName}: $value")

/**
 * A parsed response body must be there and of [type]; else IllegalStateException, which the callers
 * log as a failed conversion and pass on.
 */
fun validateResponse(type: KClass<*>, value: Any?) = check(type.isInstance(value)) { "${type.simpleName} expected, got $value" }

/** A CP record's 403/404 becomes CpRecordEndedException; anything else is returned unchanged. */
fun RuntimeException.mapNetworkException(): Exception = CommonUtils4.mapNetworkException(this)

/** [logResponse] with the type given as a type argument. */
inline fun <reified T : Any> debugCheckValid(value: T?) = logResponse(T::class, value)

/** An accepted invitation's response must carry a relation id. */
fun debugCheckValidRelationId(response: CpInvitationResultVo, message: () -> String) =
    DebugUtils.check((response.relationId ?: 0L) > 0L, message)

/** [DebugUtils.requireValue] typed for Kotlin: the field read through [field] must not be null. */
fun <T, V : Any> requireField(owner: T, field: (T) -> V?): V = DebugUtils.requireValue<T, V?>(owner, field)!!
