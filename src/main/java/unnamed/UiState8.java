/*
 * Immutable UI state holding a peer id, a summary, two load statuses, an expanded flag and a
 * togetherDays count, with equality, hash and text over all six fields. copyWith builds a changed
 * copy whose peer id always comes from the original.
 */
package unnamed;

import live.vopa.core.ui.state.LoadStatus;

public final class UiState8 {
    public final Long peerId;
    public final CpSummary summary;
    public final LoadStatus status;
    public final boolean expanded;
    public final long togetherDays;
    public final LoadStatus homeStatus;

    /**
     * Bit 1 of defaultsMask replaces the given peerId with null. The other fields are fixed: a new
     * CpSummary, INITIAL for both statuses, expanded true and togetherDays 1. For example, mask 1
     * with peerId 5 gives a null peerId.
     */
    public UiState8(final Long peerId, final int defaultsMask) {
        this((defaultsMask & 1) != 0 ? null : peerId, new CpSummary(null, null, false, 7), LoadStatus.INITIAL, true, 1L, LoadStatus.INITIAL);
    }

    public UiState8(final Long peerId, final CpSummary summary, final LoadStatus status, final boolean expanded, final long togetherDays, final LoadStatus homeStatus) {
        this.peerId = peerId;
        this.summary = summary;
        this.status = status;
        this.expanded = expanded;
        this.togetherDays = togetherDays;
        this.homeStatus = homeStatus;
    }

    // Bits of the mask select which values are taken from the original state.
    public static UiState8 copyWith(final UiState8 state, final CpSummary summary, final LoadStatus status, final boolean expanded, final long togetherDays, final LoadStatus homeStatus, final int mask) {
        // peerId cannot be changed through copyWith. Bits: 2 summary, 4 status, 8 expanded, 0x10
        // togetherDays, 0x20 homeStatus. Mask 0x3E gives a state equal to the original, and mask 0
        // takes every new argument.
        final Long peerId = state.peerId;
        final CpSummary newSummary = (mask & 2) != 0 ? state.summary : summary;
        final LoadStatus newStatus = (mask & 4) != 0 ? state.status : status;
        final boolean newExpanded = (mask & 8) != 0 ? state.expanded : expanded;
        final long newTogetherDays = (mask & 0x10) != 0 ? state.togetherDays : togetherDays;
        final LoadStatus newHomeStatus = (mask & 0x20) != 0 ? state.homeStatus : homeStatus;
        return new UiState8(peerId, newSummary, newStatus, newExpanded, newTogetherDays, newHomeStatus);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiState8)) {
            return false;
        }
        final UiState8 uiState = (UiState8) o;
        // peerId and summary are compared with Equality.areEqual, the two statuses by identity,
        // and the primitives directly.
        if (!Equality.areEqual(this.peerId, uiState.peerId)) {
            return false;
        }
        if (!Equality.areEqual(this.summary, uiState.summary)) {
            return false;
        }
        if (this.status != uiState.status) {
            return false;
        }
        if (this.expanded != uiState.expanded) {
            return false;
        }
        if (this.togetherDays != uiState.togetherDays) {
            return false;
        }
        return this.homeStatus == uiState.homeStatus;
    }

    @Override
    public final int hashCode() {
        final Long peerId = this.peerId;
        // Folds the fields in declaration order with multiplier 31. A null peerId adds 0, but a
        // null summary, status or homeStatus throws NullPointerException.
        return this.homeStatus.hashCode() + StringBuilders.mix(FragmentTransactions.mix((this.status.hashCode() + (this.summary.hashCode() + ((peerId == null) ? 0 : peerId.hashCode()) * 31) * 31) * 31, 31, this.expanded), 31, this.togetherDays);
    }

    @Override
    public final String toString() {
        // The text is labelled UiState rather than with the class name.
        return "UiState(peerId=" + this.peerId + ", summary=" + this.summary + ", status=" + this.status + ", expanded=" + this.expanded + ", togetherDays=" + this.togetherDays + ", homeStatus=" + this.homeStatus + ")";
    }
}
