/*
 * Immutable event carrying an optional id, nickname and avatar.
 */
package live.vopa.base.bean

data class SendGiftMessageEvent(
    val id: String?,
    val nickname: String?,
    val avatar: String?,
)
