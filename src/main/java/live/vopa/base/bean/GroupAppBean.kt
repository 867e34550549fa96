/*
 * Pair of nullable strings that give an app's name and its type.
 */
package live.vopa.base.bean

data class GroupAppBean(
    val appName:String?,
    val appType:String?
)
