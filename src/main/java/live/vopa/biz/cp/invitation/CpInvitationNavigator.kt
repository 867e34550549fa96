package live.vopa.biz.cp.invitation

/** Navigation answers of the CP invitation flow. */
object CpInvitationNavigator {
    /** Where opening a user's CP profile leads: the own CP home, or nowhere new. */
    enum class ProfileRelationDestination { MY_CP_HOME, KEEP_CURRENT }
}
