/*
 * Immutable chat list item that pairs a page state with a load status, with value-based equality,
 * hashing and a readable toString.
 */
package unnamed;

import java.util.Objects;

import live.vopa.core.ui.state.LoadStatus;

public final class StatusHeader implements ChatItem {
    public final ChatPageState value;
    public final LoadStatus levelStatus;

    public StatusHeader(ChatPageState chatPageState, LoadStatus loadStatus) {
        // Only loadStatus is null-checked, but equals and hashCode call methods on value, so those
        // calls need a non-null value.
        Objects.requireNonNull(loadStatus);
        this.value = chatPageState;
        this.levelStatus = loadStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StatusHeader) {
            StatusHeader other = (StatusHeader) obj;
            // value is compared with equals, while levelStatus is compared by reference.
            if (!this.value.equals(other.value) || this.levelStatus != other.levelStatus) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.value.hashCode() * 31) + this.levelStatus.hashCode();
    }

    @Override
    public final String toString() {
        return "Header(value=" + this.value + ", levelStatus=" + this.levelStatus + ")";
    }
}
