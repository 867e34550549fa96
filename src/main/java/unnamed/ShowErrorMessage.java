/*
 * Gift-tab effect carrying one error message. Equality, hashing and toString use only that
 * message.
 */
package unnamed;

public final class ShowErrorMessage implements GiftTabEffect {
    public final String message;

    public ShowErrorMessage(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowErrorMessage)) {
            return false;
        }
        ShowErrorMessage o = (ShowErrorMessage) other;
        if (!Equality.areEqual(this.message, o.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls message.hashCode() directly, so a null message throws here.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as ShowErrorMessage(message=...) with the message filled in.
        return HashUtils.concat("ShowErrorMessage(message=", this.message, ")");
    }
}
