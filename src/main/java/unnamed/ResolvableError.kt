package unnamed

/** What GoogleAuthClient.handleResult makes of the account picker's result. */
interface ResolvableError

/** value is the Google access token for the app's server. */
data class LoginSuccess(val value: String) : ResolvableError

/** value is the message to show. */
data class LoginError(val value: String) : ResolvableError

/** The user left the picker without choosing an account. */
data object LoginCancelled : ResolvableError
