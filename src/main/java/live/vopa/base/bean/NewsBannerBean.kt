package live.vopa.base.bean

/**
 * A banner of the home, discovery and mall pages: content is the image URL, link_url where a tap
 * goes, type how the link opens, show_status whether it is shown. Snake_case names are the JSON keys.
 */
data class NewsBannerBean(
    val content: String? = null,
    val link_url: String? = null,
    val type: Int = 0,
    val show_status: String? = null,
)
