package unnamed

/**
 * Paging state of a room settings list (administrators, blacklist): the rows loaded so far,
 * whether more pages exist and which one comes next (null: none), the current load and whether a
 * load ever finished.
 */
data class ContactModel2(
    @JvmField val items: List<Any?> = emptyList(),
    @JvmField val hasMore: Boolean = false,
    @JvmField val nextPage: Int? = null,
    @JvmField val loadState: LoadState = IdleLoadState.INSTANCE,
    @JvmField val loaded: Boolean = false,
) {
    companion object {
        /**
         * For Java callers: a copy with a new next page and load state; mask bit 4 keeps the next
         * page and bit 8 the load state. Rows, hasMore and loaded always stay.
         */
        @JvmStatic
        fun copy(src: ContactModel2, nextPage: Int?, loadState: LoadState?, mask: Int): ContactModel2 = src.copy(
            nextPage = if (mask and 4 != 0) src.nextPage else nextPage,
            loadState = if (mask and 8 != 0) src.loadState else loadState!!,
        )
    }
}
