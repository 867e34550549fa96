/*
 * Declares a sink that takes a value, paired with a suspending read of the result.
 */
package unnamed

interface ResultCallback5 {
    fun emitValue(value: Any?)

    suspend fun awaitResult(): Any?
}
