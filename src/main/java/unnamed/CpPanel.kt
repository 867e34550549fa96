package unnamed

/**
 * The gift dialog's CP panel: the viewer's CP relation, null while single. The dialog asks for the
 * panel again while a CP gift is shown and no partner is known yet.
 */
data class CpPanel(val relation: Relation?) {
    /** A bound relation; partner is the other user, the one a CP gift goes to. */
    data class Relation(val partner: CpGiftRecipient)
}
