/*
 * Describes a gift by id, name, picture and count, with a zero default count.
 */
package live.vopa.base.bean

data class LuckyGiftInfo(
    var gift_id: String? = null,
    var gift_name: String? = null,
    var picture: String? = null,
    var number: Int = 0
)
