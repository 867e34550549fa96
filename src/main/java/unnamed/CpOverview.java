package unnamed;

/**
 * A user's CP overview: the relation (null when single), the incoming pending invitation count,
 * the pending invitation between viewer and user, and the benefit URLs of the relation's level.
 */
public final class CpOverview {
    public final CpRelation relation;
    public final long incomingPendingCount;
    public final CpPendingInvitation pendingInvitation;
    public final CpBenefitUrls benefits;

    public CpOverview(CpRelation relation, long incomingPendingCount, CpPendingInvitation pendingInvitation, CpBenefitUrls benefits) {
        this.relation = relation;
        this.incomingPendingCount = incomingPendingCount;
        this.pendingInvitation = pendingInvitation;
        this.benefits = benefits;
    }

    /** A profile's overview: relation and benefits only. */
    public CpOverview(CpRelation relation, CpBenefitUrls benefits) {
        this(relation, 0L, null, benefits);
    }

    /** The same overview with another relation. */
    public static CpOverview copy(CpOverview overview, CpRelation relation) {
        return new CpOverview(relation, overview.incomingPendingCount, overview.pendingInvitation, overview.benefits);
    }
}
