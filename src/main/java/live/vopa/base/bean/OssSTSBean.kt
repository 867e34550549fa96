package live.vopa.base.bean

/**
 * The answer of OssStsApi.getOssSts as it comes, envelope and all; data holds the credentials.
 */
data class OssSTSBean(
    val data: DataDTO? = null,
)
