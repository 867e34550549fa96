package live.vopa.core.ui.viewmodel;

/** What launchRequest does when the key's previous request is still running. */
public enum MviViewModel$RequestPolicy {
    /** Drop the new request. */
    IF_IDLE,
    /** Cancel the running request and start the new one. */
    LATEST
}
