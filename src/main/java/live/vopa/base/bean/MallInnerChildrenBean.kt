package live.vopa.base.bean

/**
 *
 *描述： 商城第二级分类
 * */

data class MallInnerChildrenBean(
        val id: Int = 0,
        val parent_id: Int = 0,
        val title: String?,
        val icon: String?
)
