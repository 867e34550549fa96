package live.vopa.cp.dialog.invitation

/** Statuses of the CP invitation dialog. */
object CpInvitationContacts {

    /** Sending a new invitation (COMPOSE). UNKNOWN: the request failed after it may have reached the server. */
    enum class SubmissionStatus { IDLE, SENDING, SENT, FAILED, RECHARGE_REQUIRED, UNKNOWN }

    /** Answering a received invitation. CHECK_REQUIRED: the answer's outcome must be checked by reloading. */
    enum class ResponseStatus { IDLE, ACCEPTING, REJECTING, CHECK_REQUIRED }
}
