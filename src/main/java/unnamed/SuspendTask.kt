/*
 * A task whose execute suspends until awaitResult returns, and passes that result on.
 */
package unnamed

open class SuspendTask(context: CoroutineContextRef, flag: Boolean) :
    SuspendTaskBase(context, flag), SuspendAction {

    final override suspend fun execute(): Any? {
        return awaitResult()
    }
}
