package unnamed

/**
 * Release step of a view-scoped value, chosen by [kind]. Kind 26: the room home renderers, which
 * let go of their resources with their lifecycle owner, so nothing is left to do.
 */
class RendererRelease(val kind: Int) : (Any?) -> kotlin.Unit {
    override fun invoke(value: Any?) = kotlin.Unit
}
