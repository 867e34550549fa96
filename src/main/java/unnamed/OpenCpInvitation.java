/*
 * A UI event carrying a CpInvitation. Equality, hashing and the text form all defer to the
 * invitation, so two events with equal invitations count as the same.
 */
package unnamed;

public final class OpenCpInvitation implements UiEvent {
    public final CpInvitation invitation;

    public OpenCpInvitation(CpInvitation invitation) {
        this.invitation = invitation;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof OpenCpInvitation)) return false;
        OpenCpInvitation other = (OpenCpInvitation) object;
        if (this.invitation.equals(other.invitation)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.invitation.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // For example, this produces "OpenCpInvitation(invitation=" followed by the invitation's
        // own text and a closing parenthesis.
        stringBuilder.append("OpenCpInvitation(invitation=");
        stringBuilder.append(this.invitation);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
