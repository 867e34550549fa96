package unnamed

import live.vopa.biz.cp.CpReceivedInvitation

/**
 * What a private chat knows about the CP tie with its peer (CpChatRepositoryImpl.loadSummary):
 * the relation when the two are a couple, otherwise a pending invitation between them, and
 * whether that invitation came from the overview's live invitation.
 */
data class CpSummary(
    @JvmField val relation: CpRelation? = null,
    @JvmField val pendingInvitation: CpReceivedInvitation? = null,
    @JvmField val invitationExpired: Boolean = false,
) {
    /** Java callers' defaults form: bit 1 drops [relation], 2 [pendingInvitation], 4 [invitationExpired]. */
    constructor(relation: CpRelation?, pendingInvitation: CpReceivedInvitation?, invitationExpired: Boolean, defaults: Int) : this(
        if (defaults and 1 != 0) null else relation,
        if (defaults and 2 != 0) null else pendingInvitation,
        if (defaults and 4 != 0) false else invitationExpired,
    )

    companion object {
        /** [summary] with its relation replaced by [relation]. */
        @JvmStatic
        fun copy(summary: CpSummary, relation: CpRelation?): CpSummary = summary.copy(relation = relation)
    }
}
