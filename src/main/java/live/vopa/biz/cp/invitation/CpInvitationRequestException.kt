/*
 * Unchecked exception that carries only a message, which may be null.
 */
package live.vopa.biz.cp.invitation

class CpInvitationRequestException(message: String?) : RuntimeException(message)
