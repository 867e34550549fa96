package unnamed;

/** A user action that succeeded: which action, on which target. */
public final class ActionSuccessEvent implements UserActionEvent {
    public final UserActionResult result;

    public ActionSuccessEvent(UserActionResult result) {
        this.result = result;
    }
}
