/*
 * Value-compared pair of a room id and a Long card count.
 */
package live.vopa.base.event

data class LuckyCardReceiveEvent(
    val roomId: String,
    val cardCount: Long
)
