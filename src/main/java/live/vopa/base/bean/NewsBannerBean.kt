package live.vopa.base.bean

/**
 * A banner of the discovery and mall pages: the image (content), where a tap leads (link_url),
 * the link kind (type) and the server's show_status flag.
 */
data class NewsBannerBean(
    var content: String? = null,
    var link_url: String? = null,
    var type: Int = 0,
    var show_status: String? = null,
)
