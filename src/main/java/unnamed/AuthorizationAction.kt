package unnamed

import android.content.Intent

/** What GoogleAuthClient.signIn ends with. */
interface AuthorizationAction

/** Signed in: value is the Google access token for the app's server. */
data class SignedIn(val value: String) : AuthorizationAction

/** No account yet: the account picker is to be started with intent. */
data class NeedsGooglePicker(val intent: Intent) : AuthorizationAction

/** Sign-in failed; value is the message to show. */
data class SignInError(val value: String) : AuthorizationAction
