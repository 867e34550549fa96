/*
 * Top-level category node whose children are MallChildBean; ids default to 0 when not passed.
 */
package live.vopa.base.bean

data class MallCategoryBean(
        val id: Int = 0,
        val parent_id: Int = 0,
        val title: String?,
        val icon :String?,
        val children: MutableList<MallChildBean>?
)
