/*
 * An ActionBase whose work runs in a single suspending execute call.
 */
package unnamed

interface SuspendAction : ActionBase {
    suspend fun execute()
}
