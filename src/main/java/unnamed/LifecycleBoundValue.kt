package unnamed

/**
 * A value that lives as long as a lifecycle owner: [current] holds it, and when the owner is
 * destroyed DestroyObserver hands it to [release], clears [current] and unregisters itself.
 */
class LifecycleBoundValue(@JvmField val release: (Any?) -> Unit) {
    @JvmField
    var current: Any? = null
}
