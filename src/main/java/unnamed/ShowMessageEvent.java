/*
 * A navigation action carrying one message; equality, hash and text form all come from that
 * message alone.
 */
package unnamed;

public final class ShowMessageEvent implements NavigationAction {
    public final String message;

    public ShowMessageEvent(String str) {
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMessageEvent)) {
            return false;
        }
        ShowMessageEvent showMessageEvent = (ShowMessageEvent) obj;
        if (!Equality.areEqual(this.message, showMessageEvent.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Unlike equals, which goes through Equality.areEqual, this dereferences message directly,
        // so a null message throws here.
        return this.message.hashCode();
    }

    public final String toString() {
        return HashUtils.buildString("ShowMessage(message=", this.message, ")");
    }
}
