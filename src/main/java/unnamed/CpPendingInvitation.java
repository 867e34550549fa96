/*
 * An immutable value holding an invitation id, the invitee's user id and an expiry string, with
 * equality, hashing and a text form over all three fields.
 */
package unnamed;

public final class CpPendingInvitation {
    public final long id;
    public final long inviteeUserId;
    public final String expiresAt;

    public CpPendingInvitation(long id, long inviteeUserId, String expiresAt) {
        this.id = id;
        this.inviteeUserId = inviteeUserId;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CpPendingInvitation)) {
            return false;
        }
        CpPendingInvitation other = (CpPendingInvitation) obj;
        if (this.id != other.id || this.inviteeUserId != other.inviteeUserId) {
            return false;
        }
        String str = this.expiresAt;
        String str2 = other.expiresAt;
        // Null-safe comparison: two null expiry strings are equal, while a null and a non-null one
        // are not.
        return str == null ? str2 == null : str.equals(str2);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier mix; for example, id 1, invitee 2 and a null expiry give (1*31+2)*31+0 =
        // 1023.
        int hash = (Long.hashCode(this.id) * 31 + Long.hashCode(this.inviteeUserId)) * 31;
        String str = this.expiresAt;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Produces, for example, CpPendingInvitation(id=1, inviteeUserId=2, expiresAt=null).
        StringBuilder sb = new StringBuilder("CpPendingInvitation(id=").append(this.id).append(", inviteeUserId=");
        sb.append(this.inviteeUserId);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(")");
        return sb.toString();
    }
}
