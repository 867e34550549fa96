package live.vopa.core.network.exception

import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException
import unnamed.AppLogger

/**
 * The failure of a request as the network layer reports it: a business error stays as it is,
 * anything else becomes a [NetworkRequestException] saying on which step it failed.
 */
fun Throwable.toNetworkException(): Exception {
    if (this is NetworkApiException || this is NetworkRequestException) return this as Exception
    val type = when (this) {
        is SocketTimeoutException -> NetworkFailureType.Timeout
        is HttpException -> NetworkFailureType.Http
        is JsonParseException -> NetworkFailureType.Parse
        is IOException -> NetworkFailureType.Connection
        else -> NetworkFailureType.Unknown
    }
    return NetworkRequestException(type, message, this)
}

/** Logs a failed request under "NetworkError": the step, then the business code or failure type. */
object NetworkErrorLog {
    @JvmStatic
    fun logNetworkError(message: String, e: Exception) {
        if (e is java.util.concurrent.CancellationException) return
        runCatching {
            val detail = when (e) {
                is NetworkApiException -> "code=${e.code}"
                is NetworkRequestException -> "type=${e.failureType}"
                else -> "type=${e.javaClass.simpleName}"
            }
            AppLogger.log("NetworkError", "$message，$detail\n${e.stackTraceToString()}")
        }
    }
}
