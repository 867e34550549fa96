/*
 * Fields parsed from the message object of a gift extra; coin and count are kept as strings, not
 * numbers.
 */
package live.vopa.base.bean

data class GroupGiftMessageExtraContent(
        val id: String?,
        val user_id: String?,
        val target_id: String?,
        val name: String?,
        val image: String?,
        val special: String?,
        val coin: String?,
        val count: String?,
        val user: TargetUserBean?,
        val target: TargetUserBean?)
