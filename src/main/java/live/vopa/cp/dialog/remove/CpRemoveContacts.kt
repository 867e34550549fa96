package live.vopa.cp.dialog.remove

/** The CP removal dialog's contract: where its removal request stands. */
object CpRemoveContacts {
    /**
     * IDLE: nothing sent yet; SENDING: the removal request is out; CHECKING: asking whether an
     * earlier request went through; FAILED: the request was refused or never started; UNKNOWN: it
     * may have gone through (the result must be checked); REMOVED: the relation is gone.
     */
    enum class SubmissionStatus { IDLE, SENDING, CHECKING, FAILED, UNKNOWN, REMOVED }
}
