/*
 * Decides whether an incoming seat update is applied, using a positive revision number that only
 * moves forward within a session, except on allowed server resets. accept handles pushed updates.
 * acceptAuthoritative handles server snapshots that may move the revision back. Updates without a
 * revision are applied as legacy only until a revision has been seen.
 */
package live.vopa.base.manager

class RoomSeatRevisionTracker {
    enum class Decision {
        APPLY,
        APPLY_LEGACY,
        IGNORE,
        RECOVER
    }

    private var revision = 0L
    private var sessionActive = false

    @Synchronized
    fun startSession() {
        revision = 0L
        sessionActive = true
    }

    @Synchronized
    fun clear() {
        revision = 0L
        sessionActive = false
    }

    fun getRevision(): Long = revision

    fun isSessionActive(): Boolean = sessionActive

    @Synchronized
    fun matchesCurrentSnapshot(incomingRevision: Long?): Boolean {
        if (!sessionActive) return false
        // Once a revision is known, only that exact value matches. Before then, only a missing or
        // non-positive revision matches.
        return if (revision > 0L) {
            incomingRevision == revision
        } else {
            incomingRevision == null || incomingRevision <= 0L
        }
    }

    @Synchronized
    fun accept(incomingRevision: Long?): Decision {
        if (incomingRevision != null && incomingRevision > 0L) {
            // Example: at revision 5, incoming 5 or 3 is ignored, and 6 is applied and stored.
            if (incomingRevision <= revision) return Decision.IGNORE
            revision = incomingRevision
            return Decision.APPLY
        }
        // A revision-less update after a revision exists returns RECOVER instead of applying.
        return if (revision == 0L) Decision.APPLY_LEGACY else Decision.RECOVER
    }

    @Synchronized
    fun acceptAuthoritative(
        incomingRevision: Long?,
        expectedRevision: Long,
        allowReset: Boolean,
        sameRevisionChanged: Boolean
    ): Decision {
        if (incomingRevision != null && incomingRevision > 0L) {
            if (incomingRevision > revision) {
                revision = incomingRevision
                return Decision.APPLY
            }

            // A lower or equal server revision wins only if reset is allowed and the revision is
            // still the one the caller expected. An equal revision also needs sameRevisionChanged.
            val canResetToServer =
                allowReset &&
                    revision == expectedRevision &&
                    (incomingRevision < revision || incomingRevision == revision && sameRevisionChanged)
            if (canResetToServer) {
                revision = incomingRevision
                return Decision.APPLY
            }

            return Decision.IGNORE
        }

        return if (revision == 0L) Decision.APPLY_LEGACY else Decision.IGNORE
    }
}
