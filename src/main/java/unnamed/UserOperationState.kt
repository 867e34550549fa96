package unnamed

/** The course of one user action (follow, blacklist) as its collectors see it. */
sealed interface UserOperationState

/** The request starts ([show] true) or has ended ([show] false). */
class UserOperationLoading(val show: Boolean) : UserOperationState

/** The server accepted the action. */
object UserOperationSuccess : UserOperationState

/** The action failed; [message] is the server's text, possibly blank. */
class UserOperationFailure(val message: String) : UserOperationState
