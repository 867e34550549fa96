package live.vopa.biz.cp.invitation

/** A CP invitation notice in private chat; its fields are unnamed.CpInvitationRecord. */
object CpInvitationMessage {
    /** What happened to the invitation the notice is about. */
    enum class Event { CREATED, ACCEPTED, REJECTED, CANCELED, EXPIRED }
}
