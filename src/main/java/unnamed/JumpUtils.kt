package unnamed

/** Opens a page by its router path. */
object JumpUtils {
    @JvmStatic
    fun jumpToPager(path: String) {
        Router.build(path).navigation()
    }
}
