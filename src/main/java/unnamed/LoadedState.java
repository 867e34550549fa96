/*
 * Records the end of a page load as one immutable value, holding the load type and an optional
 * error message. It has value equality, so two results of the same load compare equal.
 */
package unnamed;

import java.util.Objects;

import live.vopa.core.common.paging.PageLoadType;

/** A page load of [type] finished; [error] is its failure message, null when it succeeded. */
public final class LoadedState implements LoadState {
    public final PageLoadType type;
    public final String error;

    public LoadedState(PageLoadType type, String error) {
        this.type = type;
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LoadedState)) return false;
        LoadedState other = (LoadedState) o;
        // type is compared by reference and error by Objects.equals, so two successful loads of
        // one type, both with a null error, are equal.
        return type == other.type && Objects.equals(error, other.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, error);
    }

    @Override
    public String toString() {
        return "Loaded(type=" + type + ", error=" + error + ")";
    }
}
