package unnamed;

/** An event of a user action (follow, blacklist, ...) on a profile: its success or its error. */
public interface UserActionEvent {
}
