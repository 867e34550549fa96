package live.vopa.base.bean

/** One page of mall products (recommended, by category, arbitrage, search). */
class ProductBean {
    var data: List<RecommendItemBean>? = null
}
