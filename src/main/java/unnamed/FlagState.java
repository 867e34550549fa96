/*
 * Records an optional boolean. The no-argument constructor gives an unset state whose value is
 * false, and the boolean constructor gives a set state carrying that value.
 */
package unnamed;

import java.util.Arrays;

public final class FlagState extends EventTracker {
    public final boolean isSet;
    public final boolean value;

    public FlagState() {
        this.isSet = false;
        this.value = false;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof FlagState)) {
            return false;
        }
        FlagState flagState = (FlagState) obj;
        // Unset and set-to-false are different values because isSet is compared as well.
        return this.value == flagState.value && this.isSet == flagState.isSet;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.isSet), Boolean.valueOf(this.value)});
    }

    public FlagState(boolean z) {
        this.isSet = true;
        this.value = z;
    }
}
