/*
 * Login effect that carries a message to show. Two instances are equal when their messages are
 * equal, and both the hash and the string form come from the message alone.
 */
package unnamed;

public final class ShowMessageAction implements LoginEffect {
    public final String message;

    public ShowMessageAction(String message) {
        // Null is rejected here, so hashCode can call the message directly.
        message.getClass();
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowMessageAction)) {
            return false;
        }
        ShowMessageAction shown = (ShowMessageAction) o;
        if (!Equality.areEqual(this.message, shown.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.buildString("ShowMessage(message=", this.message, ")");
    }
}
