/*
 * Immutable value that pairs an optional remaining byte count with a completion flag, with
 * value-based equality, hashing and text form.
 */
package unnamed;

public final class ClearResult {
    public final boolean completed;
    public final Long remainingBytes;

    public ClearResult(Long l, boolean z) {
        this.remainingBytes = l;
        this.completed = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearResult)) {
            return false;
        }
        ClearResult clearResult = (ClearResult) obj;
        // remainingBytes may be null, so it is compared through EqualityUtils.areEqual rather than
        // by calling equals on it.
        if (!EqualityUtils.areEqual(this.remainingBytes, clearResult.remainingBytes)) {
            return false;
        }
        return this.completed == clearResult.completed;
    }

    public final int hashCode() {
        Long l = this.remainingBytes;
        // A null count hashes as 0, so ClearResult(null, true) hashes to 0 * 31 +
        // Boolean.hashCode(true) = 1231.
        return Boolean.hashCode(this.completed) + ((l == null ? 0 : l.hashCode()) * 31);
    }

    public final String toString() {
        return "ClearResult(remainingBytes=" + this.remainingBytes + ", completed=" + this.completed + ")";
    }
}
