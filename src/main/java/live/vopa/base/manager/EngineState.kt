/*
 * A sealed set of engine states, from uninitialized through joined, plus a failure that carries a
 * message.
 */
package live.vopa.base.manager

sealed class EngineState {
    object Uninitialized : EngineState()
    object Initializing : EngineState()
    object Initialized : EngineState()
    object Joining : EngineState()
    object Joined : EngineState()
    class Failed(val message: String) : EngineState()
}
