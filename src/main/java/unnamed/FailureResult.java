/*
 * Holds the exception of a failed result and requires it to be non-null. Equality and hash code
 * follow that exception, so two failures match only when Equality.areEqual accepts both errors.
 */
package unnamed;

import java.util.Objects;

public final class FailureResult implements ResultState {
    public final Exception error;

    public FailureResult(Exception error) {
        // Rejecting null here lets hashCode call error.hashCode() without a check.
        Objects.requireNonNull(error);
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureResult)) {
            return false;
        }
        FailureResult other = (FailureResult) obj;
        if (!Equality.areEqual(this.error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
