/*
 * Plain data holder with a mutable localType and an optional list of MallInnerChildrenBean
 * entries.
 */
package live.vopa.base.bean

data class ChildBean(
    var localType: String? = null,
    val id: Int = 0,
    val parent_id: Int = 0,
    val title: String? = null,
    val icon: String? = null,
    val children: List<MallInnerChildrenBean>? = null,
)
