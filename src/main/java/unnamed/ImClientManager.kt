package unnamed

/**
 * Holds whether the IM client has been initialised. Setting the navigation server, initialising
 * and logging out all run under state.lock, so none of them interleaves with another.
 */
object ImClientManager {
    class State {
        val lock = Any()
        var initialized = false
    }

    @JvmField
    val state = State()
}
