package live.vopa.base.bean

/**
 * Temporary (STS) credentials for object storage: the key pair and token sign the upload, which goes
 * to bucket at endpoint (region names the storage region).
 */
data class DataDTO(
    val accessKeyId: String? = null,
    val accessKeySecret: String? = null,
    val securityToken: String? = null,
    val region: String? = null,
    val bucket: String? = null,
    val endpoint: String? = null,
)
