/*
 * Wraps one received invitation; equality, hash code and text all come from that invitation alone.
 */
package unnamed;

import live.vopa.biz.cp.CpReceivedInvitation;

public final class OpenInvitation {
    public final CpReceivedInvitation invitation;

    public OpenInvitation(CpReceivedInvitation invitation) {
        this.invitation = invitation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenInvitation)) {
            return false;
        }
        // Delegates to the invitation's equals, so a null invitation throws a NullPointerException
        // here.
        return this.invitation.equals(((OpenInvitation) obj).invitation);
    }

    @Override
    public final int hashCode() {
        return this.invitation.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenInvitation(invitation=" + this.invitation + ")";
    }
}
