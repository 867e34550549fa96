/*
 * Describes one media item with optional numeric fields and a url, each defaulting to null.
 */
package live.vopa.biz.profile

data class ProfileDynamicMedia(
    val high: Long? = null,
    val id: Long? = null,
    val position: Long? = null,
    val second: Long? = null,
    val size: Long? = null,
    val type: Long? = null,
    val url: String? = null,
    val wide: Long? = null
)
