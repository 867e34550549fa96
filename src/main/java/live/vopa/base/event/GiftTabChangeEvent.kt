/*
 * Value-compared pair of a gift category id and a tab position.
 */
package live.vopa.base.event

data class GiftTabChangeEvent(
    val categoryId: Int,
    val tabPosition: Int
)
