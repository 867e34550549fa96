package live.vopa.core.network.exception

/**
 * 请求链路异常壳。用于保留失败原始原因，统一承接 catch。
 */
class NetworkRequestException(
    val failureType: NetworkFailureType,
    message: String?,
    cause: Throwable
) : RuntimeException(message, cause)
