package live.vopa.base.net

/** A non-200 envelope code with the server's message. */
class APIException(val code: Int, message: String?) : Exception(message)
