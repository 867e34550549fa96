/*
 * One page of DynamicLike entries; data defaults to an empty list, and total is a String.
 */
package live.vopa.base.bean

data class DynamicList(
    val total: String?,
    val current_page: Int?,
    val to: Int?,
    var data: List<DynamicLike> = arrayListOf()
)
