package live.vopa.base.bean

/**
 * A store item click, posted on "livedata_product_all": where it came from (fromType, e.g.
 * "_fragment") and the clicked position.
 */
data class RecommendClickBean(
    var fromType: String? = null,
    var position: Int = 0,
)
