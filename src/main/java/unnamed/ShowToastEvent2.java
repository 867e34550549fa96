/*
 * Value event carrying a toast message: equality, hash code and string form all come from the
 * message alone.
 */
package unnamed;

public final class ShowToastEvent2 implements UiEvent {
    public final String message;

    public ShowToastEvent2(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowToastEvent2)) {
            return false;
        }
        // message must not be null, since equals and hashCode call methods on it.
        return this.message.equals(((ShowToastEvent2) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowToast(message=" + this.message + ")";
    }
}
