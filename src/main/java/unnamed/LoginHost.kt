package unnamed

/** An activity hosting the login screens that may take over leaving them (back on the first one). */
interface LoginHost {
    /** True when the host handles the exit itself; otherwise the login screen finishes the activity. */
    val interceptsLoginExit: Boolean
}
