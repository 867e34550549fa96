/*
 * Holds the state of a paged list screen: its items, load status, next-page cursor and error
 * message. copy$default builds a changed copy that keeps chosen fields. equals, hashCode and
 * toString compare and print all four fields.
 */
package unnamed;

import java.util.List;

import live.vopa.core.ui.state.LoadStatus;

public final class UiState9 {

    public final List items;

    public final LoadStatus status;

    public final String nextCursor;

    public final String errorMessage;

    public UiState9(List items, LoadStatus status, String nextCursor, String errorMessage) {
        this.items = items;
        this.status = status;
        this.nextCursor = nextCursor;
        this.errorMessage = errorMessage;
    }

    /**
     * Each mask bit keeps one field from state: bit 1 keeps items, bit 2 keeps status, bit 8 keeps
     * errorMessage. With mask 9, only status comes from the arguments. nextCursor has no parameter
     * and is always copied.
     */
    public static UiState9 copy$default(
            UiState9 state,
            List items,
            LoadStatus status,
            String errorMessage,
            int mask
    ) {
        if ((mask & 1) != 0) {
            items = state.items;
        }

        if ((mask & 2) != 0) {
            status = state.status;
        }

        String cursor = state.nextCursor;
        String message = errorMessage;
        if ((mask & 8) != 0) {
            message = state.errorMessage;
        }

        return new UiState9(items, status, cursor, message);
    }

    @Override
    public final String toString() {
        // Prints "UiState" rather than the class name, followed by the four fields.
        return TextConcat.join(new StringBuilder("UiState(items=").append(this.items).append(", status=")
                .append(this.status).append(", nextCursor="), this.nextCursor, ", errorMessage=", this.errorMessage, ")");
    }

    @Override
    public final int hashCode() {
        // items and status must be non-null here, or hashCode throws NullPointerException; the
        // cursor and message may be null.
        int result = items.hashCode();

        result = 31 * result + status.hashCode();

        result = 31 * result + (nextCursor == null ? 0 : nextCursor.hashCode());

        result = 31 * result + (errorMessage == null ? 0 : errorMessage.hashCode());

        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiState9)) {
            return false;
        }

        UiState9 other = (UiState9) o;

        if (!Equality.areEqual(this.items, other.items)) return false;

        // Status is compared by reference, not equals; this matches hashCode, since the same
        // object always gives the same hash.
        if (this.status != other.status) return false;

        if (!Equality.areEqual(this.nextCursor, other.nextCursor)) return false;

        if (!Equality.areEqual(this.errorMessage, other.errorMessage)) return false;

        return true;
    }

}
