/*
 * Immutable command with type, payload, user, optional session token and timestamps.
 */
package live.vopa.base.event

data class CpInvitationCommand(
    val type: Int,
    val payload: String,
    val userId: String,
    val sessionToken: String?,
    val receivedAtMillis: Long,
    val sentAtMillis: Long? = null,
    val messageUid: String? = null,
)
