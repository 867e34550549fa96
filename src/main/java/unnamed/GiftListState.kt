package unnamed

import live.vopa.base.bean.GiftModel

/** A gift tab's list: the gifts, the selected one, its page count (8 a page), loading and sending flags. */
data class GiftListState(
    @JvmField val gifts: List<GiftModel>,
    @JvmField val selectedGift: GiftModel?,
    @JvmField val pageCount: Int,
    @JvmField val isLoading: Boolean,
    @JvmField val isRefreshing: Boolean,
) {
    companion object {
        /** The Java callers' copy: a set bit i of [keep] keeps field i of [state], a clear one takes the argument. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: GiftListState, gifts: List<GiftModel>?, selectedGift: GiftModel?, pageCount: Int, isLoading: Boolean, isRefreshing: Boolean, keep: Int) =
            GiftListState(
                if (keep and 1 != 0 || gifts == null) state.gifts else gifts,
                if (keep and 2 != 0) state.selectedGift else selectedGift,
                if (keep and 4 != 0) state.pageCount else pageCount,
                if (keep and 8 != 0) state.isLoading else isLoading,
                if (keep and 16 != 0) state.isRefreshing else isRefreshing,
            )

        @JvmStatic
        @JvmName("copy")
        fun copyKeeping(state: GiftListState, gifts: List<GiftModel>?, selectedGift: GiftModel?, pageCount: Int, isLoading: Boolean, isRefreshing: Boolean, keep: Int) =
            copyDefault(state, gifts, selectedGift, pageCount, isLoading, isRefreshing, keep)
    }
}
