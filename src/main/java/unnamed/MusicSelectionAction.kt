/*
 * Handles a selected entry by setting the change flag and sending the handler the run of items
 * from startIndex through the entry, then advancing startIndex past it.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.Ref

class MusicSelectionAction(
    private val changedFlag: Ref.BooleanRef,
    private val items: ArrayList<ObserverFactory>,
    private val startIndex: Ref.IntRef,
    private val handler: EntryHandler,
    private val args: Bundle
) : ResultCallback {
    override fun invoke(p1: Any?): Any {
        val entry = p1 as ObserverFactory
        changedFlag.element = true
        val allItems = items
        val indexOf = allItems.indexOf(entry)
        var list: List<ObserverFactory> = emptyList()
        if (indexOf != -1) {
            val counter = startIndex
            val from = counter.element
            val to = indexOf + 1
            // With startIndex 2 and the entry at index 4, items 2 to 4 go out and startIndex
            // becomes 5; an entry missing from items sends an empty list.
            list = allItems.subList(from, to)
            counter.element = to
        }
        handler.handle(entry.target, args, entry, list)
        return Unit
    }

}
