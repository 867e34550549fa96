/*
 * Immutable record of one event in a CP invitation: the invitation id, the event, both parties'
 * ids and nicknames, the acting user and the time it happened. getInviteKey joins the id and the
 * event's name into a string key, so one invitation yields a separate key for each event. equals
 * and hashCode use all eight fields.
 */
package unnamed;

import live.vopa.biz.cp.invitation.CpInvitationMessage;

public final class CpInvitationRecord {
    public final long invitationId;
    /**
     * event must not be null: getInviteKey and hashCode call methods on it.
     */
    public final CpInvitationMessage.Event event;
    public final long inviterId;
    public final long inviteeId;
    /**
     * equals calls equals on this record's nicknames, so those must not be null either.
     */
    public final String inviterNickname;
    public final String inviteeNickname;
    public final long actorId;
    public final long occurredAt;

    public CpInvitationRecord(
            long invitationId,
            CpInvitationMessage.Event event,
            long inviterId,
            long inviteeId,
            String inviterNickname,
            String inviteeNickname,
            long actorId,
            long occurredAt) {
        this.invitationId = invitationId;
        this.event = event;
        this.inviterId = inviterId;
        this.inviteeId = inviteeId;
        this.inviterNickname = inviterNickname;
        this.inviteeNickname = inviteeNickname;
        this.actorId = actorId;
        this.occurredAt = occurredAt;
    }

    public final String getInviteKey() {
        String eventName = this.event.name();
        // For example, id 42 with an event whose name() is X gives "cp:invite:42:X".
        return "cp:invite:" + this.invitationId + ":" + eventName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CpInvitationRecord)) {
            return false;
        }
        CpInvitationRecord invitation = (CpInvitationRecord) other;
        return this.invitationId == invitation.invitationId
                && this.event == invitation.event
                && this.inviterId == invitation.inviterId
                && this.inviteeId == invitation.inviteeId
                && this.inviterNickname.equals(invitation.inviterNickname)
                && this.inviteeNickname.equals(invitation.inviteeNickname)
                && this.actorId == invitation.actorId
                && this.occurredAt == invitation.occurredAt;
    }

    @Override
    public final int hashCode() {
        // The chain starts with the invitationId hash times 31 plus the event hash. The ids and
        // nicknames then pass through the mix helpers with 31, and the occurredAt hash is added
        // last.
        int result = Long.hashCode(this.invitationId);
        result = (result * 31) + this.event.hashCode();
        result = StringBuilders.mixLong(
                StringBuilders.mixLong(result * 31, 31, this.inviterId), 31, this.inviteeId);
        result = HashUtils.mixString(result, 31, this.inviterNickname);
        result = HashUtils.mixString(result, 31, this.inviteeNickname);
        result = StringBuilders.mixLong(result, 31, this.actorId);
        return result + Long.hashCode(this.occurredAt);
    }

    @Override
    public final String toString() {
        return "CpInvitationMessage(invitationId="
                + this.invitationId
                + ", event="
                + this.event
                + ", inviterId="
                + this.inviterId
                + ", inviteeId="
                + this.inviteeId
                + ", inviterNickname="
                + this.inviterNickname
                + ", inviteeNickname="
                + this.inviteeNickname
                + ", actorId="
                + this.actorId
                + ", occurredAt="
                + this.occurredAt
                + ")";
    }
}
