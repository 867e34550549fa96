/*
 * Named category grouping a nullable list of UserLabel entries.
 */
package live.vopa.base.bean

data class Category(
    val category_name: String?,
    val list: List<UserLabel>?,
)
