/*
 * Holds an immutable entry pairing a type and name with an integer icon.
 */
package live.vopa.base.bean

data class BoardMoreItem(
    val boardType: String?,
    val boardIcon: Int,
    val boardName: String?
)
