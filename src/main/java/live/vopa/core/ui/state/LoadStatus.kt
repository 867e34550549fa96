package live.vopa.core.ui.state

/** Where a screen section's load is: not started, in flight, done, or failed. */
enum class LoadStatus {
    INITIAL,
    LOADING,
    SUCCESS,
    ERROR,
}
