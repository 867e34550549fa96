/*
 * Immutable UI state for a VIP history page: the history, a request id, a page number and an
 * optional error message, with equality, hashing and text that cover all four fields.
 */
package unnamed;

import live.vopa.base.bean.vip.VipHistory;

public final class HistoryUiState {
    public final VipHistory history;
    public final long requestId;
    public final int page;
    public final String errorMessage;

    public HistoryUiState(VipHistory vipHistory, long j, int i, String str) {
        this.history = vipHistory;
        this.requestId = j;
        this.page = i;
        this.errorMessage = str;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HistoryUiState)) return false;
        HistoryUiState o = (HistoryUiState) other;
        return Equality.areEqual(this.history, o.history)
                && this.requestId == o.requestId
                && this.page == o.page
                && Equality.areEqual(this.errorMessage, o.errorMessage);
    }

    @Override
    public int hashCode() {
        // A null history or error adds 0; requestId and page are folded in by the two helpers,
        // each passed 31.
        int hash = history == null ? 0 : history.hashCode();
        hash = StringBuilders.hashLong(hash * 31, 31, requestId);
        hash = HashUtils.hashInt(page, hash, 31);
        String err = errorMessage;
        return hash + (err == null ? 0 : err.hashCode());
    }

    @Override
    public String toString() {
        return "HistoryUiState(history=" + history + ", requestId=" + requestId + ", page=" + page + ", errorMessage=" + errorMessage + ")";
    }
}
