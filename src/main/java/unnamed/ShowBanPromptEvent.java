/*
 * Immutable login effect carrying a message and an optional unseal time text, compared and hashed
 * by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShowBanPromptEvent implements LoginEffect {
    public final String message;
    public final String unsealTimeText;

    public ShowBanPromptEvent(String message, String unsealTimeText) {
        this.message = message;
        this.unsealTimeText = unsealTimeText;
    }

    @Override
    public boolean equals(Object object) {
        // The pattern match both type-checks and binds the other event, and the fields are then
        // compared with areEqual, which tolerates nulls.
        if (this == object) {
            return true;
        } else if (!(object instanceof ShowBanPromptEvent showBanPromptEvent)) {
            return false;
        } else if (!Intrinsics.areEqual(this.message, showBanPromptEvent.message)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.unsealTimeText, showBanPromptEvent.unsealTimeText);
        }
    }

    @Override
    public int hashCode() {
        // message must be non-null here, because only unsealTimeText is null-guarded. For example,
        // message "a" with a null unsealTimeText hashes to 97*31 + 0 = 3007.
        int i1 = this.message.hashCode() * 31;
        String unsealTimeText = this.unsealTimeText;
        int i2 = unsealTimeText == null ? 0 : unsealTimeText.hashCode();
        return i1 + i2;
    }

    @Override
    public String toString() {
        return "ShowBanPrompt(message=" + this.message + ", unsealTimeText=" + this.unsealTimeText + ')';
    }
}
