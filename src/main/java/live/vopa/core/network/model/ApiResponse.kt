package live.vopa.core.network.model

import unnamed.FieldKey

/**
 * 公共响应模型，负责描述如何映射服务端的通用字段。
 */
data class ApiResponse<T>(
    @FieldKey("code") var code: Int = 0,
    @FieldKey("data") var data: T? = null,
    @FieldKey("message") var message: String? = null,
    @FieldKey("msg") var msg: String? = null
) {
    /**
     * 统一输出可读提示，优先返回 message，再回退 msg。
     */
    val displayMessage: String?
        get() = message ?: msg
}
