package live.vopa.base.bean

/**
 *
 *描述：商城商品model
 */
data class MallGoodsModel(
        var id: Int = 0,
        val category_id: String? = null,
        val title: String? = null,
        val picture: String? = null,
        val desc: String? = null,
        val sort: String? = null,
        val price: String? = null

)
