/*
 * Records a failed page load as a value. Two failures are equal when both the load type and the
 * server message match, and hashCode and toString use the same two fields.
 */
package unnamed;

import java.util.Objects;

import live.vopa.core.common.paging.PageLoadType;

/** A page load of [type] failed with the server's [message] (null without one). */
public final class ErrorState implements LoadState {
    public final PageLoadType type;
    public final String message;

    public ErrorState(PageLoadType type, String message) {
        this.type = type;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof ErrorState)) return false;
        ErrorState other = (ErrorState) o;
        // Objects.equals treats two null messages as equal, so a pair of failures that both lack a
        // message still match.
        return type == other.type && Objects.equals(message, other.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, message);
    }

    @Override
    public String toString() {
        return "Error(type=" + type + ", message=" + message + ")";
    }
}
