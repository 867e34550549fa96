package unnamed

/**
 * App-wide options set once at start. App.onCreate switches `enabled` off in the main process;
 * nothing else in the app reads these options yet.
 */
object GlobalConfig {

    class Options {
        var enabled: Boolean = true
    }

    @JvmField
    val options = Options()
}
