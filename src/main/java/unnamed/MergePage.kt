package unnamed

import live.vopa.core.common.paging.PageLoadType

/**
 * One more page of a room settings list: a REFRESH replaces the rows, a later page appends the
 * rows whose [key] is not shown yet. The list then has more pages while [nextPage] is set, and
 * the load of [loadType] is finished.
 */
fun <T : Any> mergePage(
    current: ContactModel2,
    loadType: PageLoadType,
    items: List<Any?>,
    nextPage: Int?,
    key: (T) -> Any?,
): ContactModel2 {
    @Suppress("UNCHECKED_CAST")
    fun keyOf(item: Any?): Any? = (item as? T)?.let(key)
    val rows = if (loadType == PageLoadType.REFRESH) items else {
        val shown = current.items.mapNotNullTo(HashSet()) { keyOf(it) }
        current.items + items.filter { keyOf(it) !in shown }
    }
    return ContactModel2(rows, nextPage != null, nextPage, LoadedState(loadType, null), true)
}
