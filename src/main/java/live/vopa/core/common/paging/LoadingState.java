package live.vopa.core.common.paging;

import java.util.Objects;

import unnamed.LoadState;

/** A page load of [type] is running. Equal when the type is, so a second REFRESH can be spotted. */
public final class LoadingState implements LoadState {
    public final PageLoadType type;

    public LoadingState(PageLoadType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LoadingState && ((LoadingState) o).type == type;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(type);
    }

    @Override
    public String toString() {
        return "Loading(type=" + type + ")";
    }
}
