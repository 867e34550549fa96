package live.vopa.cp.presentation

/** Enums the CP screens share. Callers branch on ordinals, so the order of the constants counts. */
object CpContacts {

    /** The CP home page's tabs. */
    enum class Tab { COMPOSE, RANKING, REWARDS }

    /** The ranking's period. */
    enum class Period { DAY, WEEK, ALL }

    /** Where an intimacy record came from: the relation's creation, a gift sent or received, a change. */
    enum class RecordSource { CREATED, SENT, RECEIVED, CHANGED }

    /** Which face the invitation dialog shows; stored by name in its "mode" argument. */
    enum class InvitationView { COMPOSE, WAITING, RECEIVED, ACCEPTED, REJECTED, CANCELED }
}
