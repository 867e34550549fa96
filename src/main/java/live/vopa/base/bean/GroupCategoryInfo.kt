/*
 * Group category record made of nullable id, name, type and icon strings.
 */
package live.vopa.base.bean

data class GroupCategoryInfo(
    val id: String?,
    val name: String?,
    val type: String?,
    val icon: String?
)
