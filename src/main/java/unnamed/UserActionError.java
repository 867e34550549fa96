/*
 * Value object pairing an error message with a CommonUserActionType, with equals, hashCode and
 * toString computed from both fields. Two instances are equal when their messages match under
 * Intrinsics.areEqual and their types are the same reference.
 */
package unnamed;

import live.vopa.biz.common.user.CommonUserActionType;

public final class UserActionError implements UserActionEvent {
    public final String message;
    public final CommonUserActionType type;

    public UserActionError(String message, CommonUserActionType type) {
        this.message = message;
        this.type = type;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserActionError)) {
            return false;
        }
        UserActionError error = (UserActionError) other;
        // Intrinsics.areEqual treats two null messages as equal; the type is compared by
        // reference, not with equals.
        if (!Intrinsics.areEqual(this.message, error.message) || this.type != error.type) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For a message hash m and type hash t the result is 31*m + t; a null message or type
        // throws NullPointerException here.
        return this.type.hashCode() + (this.message.hashCode() * 31);
    }

    public final String toString() {
        // The text is labelled "Error" rather than with the class name.
        return "Error(message=" + this.message + ", type=" + this.type + ")";
    }
}
