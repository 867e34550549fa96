package unnamed;

import java.util.List;
import java.util.Set;
import live.vopa.biz.cp.CpReceivedInvitation;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

/**
 * One snapshot of the CP invitation inbox: the received invitations (newest first, at most 256),
 * the ids still marked new, a refresh counter bumped when relations change, the relation ids seen,
 * and the latest relation level update.
 */
public final class CpInvitationsData {
    public final List<CpReceivedInvitation> invitations;
    public final Set<Long> newInvitationIds;
    public final long refreshVersion;
    public final Set relationIds;
    public final Selection2 levelUpdate;

    public CpInvitationsData(List invitations, Set newInvitationIds, long refreshVersion, Set relationIds, Selection2 levelUpdate) {
        this.invitations = invitations;
        this.newInvitationIds = newInvitationIds;
        this.refreshVersion = refreshVersion;
        this.relationIds = relationIds;
        this.levelUpdate = levelUpdate;
    }

    public CpInvitationsData() {
        this(EmptyList.INSTANCE, EmptySet.INSTANCE, 0L, EmptySet.INSTANCE, null);
    }

    /** Copy in the data-class form: a set mask bit (1, 2, 4, 8, 16 in field order) keeps the current value. */
    public static CpInvitationsData copyWith(CpInvitationsData src, List invitations, Set newInvitationIds,
            long refreshVersion, Set relationIds, Selection2 levelUpdate, int mask) {
        return new CpInvitationsData(
                (mask & 1) != 0 ? src.invitations : invitations,
                (mask & 2) != 0 ? src.newInvitationIds : newInvitationIds,
                (mask & 4) != 0 ? src.refreshVersion : refreshVersion,
                (mask & 8) != 0 ? src.relationIds : relationIds,
                (mask & 16) != 0 ? src.levelUpdate : levelUpdate);
    }
}
