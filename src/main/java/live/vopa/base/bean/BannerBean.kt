/*
 * Holds one banner; only id has a default, 0, and the other fields may be null.
 */
package live.vopa.base.bean

data class BannerBean(
    val id: Int = 0,
    val title: String?,
    val picture: String?,
    val link_url: String?

)
