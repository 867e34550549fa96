package live.vopa.core.network.exception

/**
 * 业务层异常，包含服务端返回的业务码和消息。
 */
open class NetworkApiException(
    val code: Int,
    message: String?,
    val details: String?
) : RuntimeException(message)
