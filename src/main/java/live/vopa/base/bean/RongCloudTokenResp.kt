package live.vopa.base.bean

/**
 * 融云 token 响应实体
 */
data class RongCloudTokenResp(
    val token: String?
)
