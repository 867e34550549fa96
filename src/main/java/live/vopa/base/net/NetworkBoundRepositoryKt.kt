/*
 * Maps a request failure to the string resource shown to the user.
 */
@file:JvmName("NetworkBoundRepositoryKt")

package live.vopa.base.net

import com.google.gson.JsonSyntaxException
import live.vopa.base.R
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * For example, a SocketTimeoutException gives the network message, a JsonSyntaxException the parse
 * message, and any unlisted exception the generic one.
 */
fun Throwable.requestFailureMessageRes(): Int = when (this) {
    is SocketTimeoutException,
    is SocketException,
    is UnknownHostException -> R.string.network_is_wrong_need_check

    is IllegalStateException,
    is JsonSyntaxException -> R.string.parse_failed

    else -> R.string.request_failed
}
