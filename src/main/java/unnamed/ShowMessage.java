/*
 * Displayable carrying one message string, with equals, hashCode and toString based on that string
 * alone; message must be non-null for hashing and for comparing two distinct instances.
 */
package unnamed;

public final class ShowMessage implements Displayable {
    public final String message;

    public ShowMessage(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowMessage) {
                ShowMessage showMessage = (ShowMessage) obj;
                if (this.message.equals(showMessage.message)) {
                    return true;
                }
            }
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
        return HashUtils.concat("ShowMessage(message=", this.message, ")");
    }
}
