/*
 * Typed form of a gift message's extra JSON, holding the gift details in message.
 */
package live.vopa.base.bean

data class GroupGiftMessageExtra(val type: Int, val msg_id: String?, val message: GroupGiftMessageExtraContent?, val sender: GroupSender?)
