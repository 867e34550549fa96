/*
 * Immutable event holding a nullable message and an int fallbackRes, usable as both a UiEvent and
 * a RoomEvent, with value-based equality.
 */
package unnamed;

public final class ShowMessageEvent2 implements UiEvent, RoomEvent {
    public final String message;

    public final int fallbackRes;

    public ShowMessageEvent2(String message, int fallbackRes) {
        this.message = message;
        this.fallbackRes = fallbackRes;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ShowMessageEvent2 showMessageEvent2)) {
            return false;
        } else if (!Intrinsics.areEqual(this.message, showMessageEvent2.message)) {
            return false;
        } else {
            // Both the message, compared through areEqual, and the int must match.
            return this.fallbackRes == showMessageEvent2.fallbackRes;
        }
    }

    @Override
    public int hashCode() {
        String string = this.message;
        // A null message hashes as 0, so a null message with fallbackRes 5 gives 0*31 + 5 = 5.
        int i1 = 0;
        if (string != null) {
            i1 = string.hashCode();
        }
        return i1 * 31 + Integer.hashCode(this.fallbackRes);
    }

    @Override
    public String toString() {
        return "ShowMessage(message=" + this.message + ", fallbackRes=" + this.fallbackRes + ')';
    }
}
