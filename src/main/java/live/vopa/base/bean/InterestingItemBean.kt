/*
 * Holds type, name, title, is_same and value, each nullable.
 */
package live.vopa.base.bean

data class InterestingItemBean(
    val type:Int?,
    val name:String?,
    val title:String?,
    val is_same:Int?,
    val value:String?
) {
}
