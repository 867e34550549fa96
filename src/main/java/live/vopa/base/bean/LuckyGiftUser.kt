/*
 * Describes a lucky-gift user. When its nested user is set, resolvedRecipient returns that user
 * instead of itself.
 */
package live.vopa.base.bean

import unnamed.FieldKey

data class LuckyGiftUser(
    var user_id: String? = null,
    var nickname: String? = null,
    @field:FieldKey("head_picture")
    var avatarUrl: String? = null,
    var pit_number: Int = 0,
    var user: LuckyGiftUser? = null,
) {
    fun resolvedRecipient(): LuckyGiftUser = user ?: this
}
