package unnamed

/**
 * The course of one user action (follow, blacklist) as its collectors see it: the events
 * DefaultUserActionRepository's flows emit.
 */
typealias UserOperationState = UserActionEvent

/** The request starts ([show] true) or has ended ([show] false). */
class UserOperationLoading(val show: Boolean) : UserActionEvent

/** The server accepted the action (for the target user and action type it names). */
typealias UserOperationSuccess = UserActionResult

/** The action failed; its message is the server's text, possibly blank. */
typealias UserOperationFailure = UserActionError
