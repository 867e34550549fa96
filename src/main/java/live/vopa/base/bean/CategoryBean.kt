/*
 * Category node with children and goods, where every field has a default value.
 */
package live.vopa.base.bean

data class CategoryBean(
    var id:Int = 0,
    val parent_id:Int = 0,
    val title:String? = null,
    val icon:String? = null,
    val children:List<ChildBean>? = null,
    val goods:List<MallGoodsModel>? = null
)
