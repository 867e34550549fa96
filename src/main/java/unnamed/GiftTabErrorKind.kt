package unnamed

import live.vopa.base.net.APIException
import retrofit2.HttpException

/** How a failed gift send is shown in the gift tab. */
sealed class GiftTabErrorKind {
    /** An HTTP failure: the network error is shown. */
    object RESPONSE : GiftTabErrorKind()
    /** A code the request layer already answered (the no-balance dialog): nothing more is shown. */
    object SERVER : GiftTabErrorKind()
    /** Anything else; the request layer has already shown its toast. */
    object UNKNOWN : GiftTabErrorKind()
    /** The server refused the send: its message is shown. */
    class REQUEST(val message: String?) : GiftTabErrorKind()
}

private const val NO_BALANCE = 330001

fun Exception.toGiftTabErrorKind(): GiftTabErrorKind = when {
    this is APIException && code == NO_BALANCE -> GiftTabErrorKind.SERVER
    this is APIException -> GiftTabErrorKind.REQUEST(message)
    this is HttpException -> GiftTabErrorKind.RESPONSE
    else -> GiftTabErrorKind.UNKNOWN
}
