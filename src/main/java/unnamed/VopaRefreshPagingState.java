/*
 * Immutable flags for a paged list's refresh and load-more cycle. The main constructor rejects a
 * state that is refreshing and loading more at the same time. The mask constructor fills in
 * defaults for selected flags. copy$default rebuilds a state with chosen flags replaced, while
 * always carrying refreshEnabled and loadMoreEnabled over. equals and hashCode cover all eight
 * flags.
 */
package unnamed;

public final class VopaRefreshPagingState {
    public final boolean hasMore;
    public final boolean isLoadingMore;
    public final boolean isRefreshing;
    public final boolean loadMoreEnabled;
    public final boolean loadMoreSuccess;
    public final boolean refreshEnabled;
    public final boolean refreshSuccess;
    public final boolean showNoMoreData;

    public VopaRefreshPagingState(boolean isRefreshing, boolean isLoadingMore, boolean hasMore, boolean refreshEnabled, boolean loadMoreEnabled, boolean showNoMoreData, boolean refreshSuccess, boolean loadMoreSuccess) {
        this.isRefreshing = isRefreshing;
        this.isLoadingMore = isLoadingMore;
        this.hasMore = hasMore;
        this.refreshEnabled = refreshEnabled;
        this.loadMoreEnabled = loadMoreEnabled;
        this.showNoMoreData = showNoMoreData;
        this.refreshSuccess = refreshSuccess;
        this.loadMoreSuccess = loadMoreSuccess;
        // If Logger3.fail returns, throw null raises a NullPointerException, so a state that both
        // refreshes and loads more is never built.
        if (isRefreshing && isLoadingMore) {
            Logger3.fail("Refresh and load more can not run at the same time.");
            throw null;
        }
    }

    // refreshEnabled has no parameter here; bit 8 of the mask alone decides it.
    public VopaRefreshPagingState(boolean isRefreshing, boolean isLoadingMore, boolean hasMore, boolean loadMoreEnabled, boolean showNoMoreData, boolean refreshSuccess, boolean loadMoreSuccess, int mask) {
        // A set bit means "use the default": bits 1 and 2 force false, and bits 4, 16, 32, 64 and
        // 128 force true. For example, mask 6 gives isLoadingMore false, hasMore true and
        // refreshEnabled false, and takes every other flag from the arguments.
        this((mask & 1) != 0 ? false : isRefreshing, (mask & 2) != 0 ? false : isLoadingMore, (mask & 4) != 0 ? true : hasMore, (mask & 8) != 0, (mask & 16) != 0 ? true : loadMoreEnabled, (mask & 32) != 0 ? true : showNoMoreData, (mask & 64) != 0 ? true : refreshSuccess, (mask & 128) != 0 ? true : loadMoreSuccess);
    }

    /**
     * The mask works the other way round from the constructor's: a set bit keeps the original
     * value, a clear bit takes the argument. Bits 8 and 16 are never read, and the enabled flags
     * are always copied. For example, mask 254 with isRefreshing true changes only isRefreshing.
     * That copy then fails the constructor check if the original was loading more.
     */
    public static VopaRefreshPagingState copy$default(VopaRefreshPagingState vopaRefreshPagingState, boolean isRefreshing, boolean isLoadingMore, boolean hasMore, boolean showNoMoreData, boolean refreshSuccess, boolean loadMoreSuccess, int mask) {
        return new VopaRefreshPagingState((mask & 1) != 0 ? vopaRefreshPagingState.isRefreshing : isRefreshing, (mask & 2) != 0 ? vopaRefreshPagingState.isLoadingMore : isLoadingMore, (mask & 4) != 0 ? vopaRefreshPagingState.hasMore : hasMore, vopaRefreshPagingState.refreshEnabled, vopaRefreshPagingState.loadMoreEnabled, (mask & 32) != 0 ? vopaRefreshPagingState.showNoMoreData : showNoMoreData, (mask & 64) != 0 ? vopaRefreshPagingState.refreshSuccess : refreshSuccess, (mask & 128) != 0 ? vopaRefreshPagingState.loadMoreSuccess : loadMoreSuccess);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VopaRefreshPagingState)) {
            return false;
        }
        VopaRefreshPagingState vopaRefreshPagingState = (VopaRefreshPagingState) obj;
        // Compares all eight flags by value.
        return this.isRefreshing == vopaRefreshPagingState.isRefreshing && this.isLoadingMore == vopaRefreshPagingState.isLoadingMore && this.hasMore == vopaRefreshPagingState.hasMore && this.refreshEnabled == vopaRefreshPagingState.refreshEnabled && this.loadMoreEnabled == vopaRefreshPagingState.loadMoreEnabled && this.showNoMoreData == vopaRefreshPagingState.showNoMoreData && this.refreshSuccess == vopaRefreshPagingState.refreshSuccess && this.loadMoreSuccess == vopaRefreshPagingState.loadMoreSuccess;
    }

    public int hashCode() {
        // Folds the eight flags with multiplier 31 in field order, so states that are equal also
        // hash equally.
        return (((((((((((((Boolean.hashCode(this.isRefreshing) * 31) + Boolean.hashCode(this.isLoadingMore)) * 31) + Boolean.hashCode(this.hasMore)) * 31) + Boolean.hashCode(this.refreshEnabled)) * 31) + Boolean.hashCode(this.loadMoreEnabled)) * 31) + Boolean.hashCode(this.showNoMoreData)) * 31) + Boolean.hashCode(this.refreshSuccess)) * 31) + Boolean.hashCode(this.loadMoreSuccess);
    }

    public String toString() {
        return "VopaRefreshPagingState(isRefreshing=" + this.isRefreshing + ", isLoadingMore=" + this.isLoadingMore + ", hasMore=" + this.hasMore + ", refreshEnabled=" + this.refreshEnabled + ", loadMoreEnabled=" + this.loadMoreEnabled + ", showNoMoreData=" + this.showNoMoreData + ", refreshSuccess=" + this.refreshSuccess + ", loadMoreSuccess=" + this.loadMoreSuccess + ")";
    }
}
