/*
 * Exposes the result of the base class's f() through the suspending execute() action.
 */
package unnamed

import kotlinx.coroutines.d

class SuspendingDispatcher(
    immediate: Boolean,
) : d(immediate), SuspendAction {
    override suspend fun execute(): Any? = f()
}
