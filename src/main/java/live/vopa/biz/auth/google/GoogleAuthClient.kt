/*
 * signIn tries a silent sign-in with the options built by options and returns either the token or
 * the picker intent for the page to launch. handleResult later reads that picker's result. Both
 * wait on Play services Tasks through the await extension.
 */
package live.vopa.biz.auth.google

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import live.vopa.base.R
import unnamed.AuthorizationAction
import unnamed.LoginCancelled
import unnamed.LoginError
import unnamed.LoginSuccess
import unnamed.MediaUtils
import unnamed.NeedsGooglePicker
import unnamed.ResolvableError
import unnamed.SignInError
import unnamed.SignedIn

/**
 * Google sign-in for the login page: gets a Google ID token (which the app's server exchanges for a
 * session) for the device's signed-in Google account, or asks for the account picker when there is
 * none.
 */
class GoogleAuthClient {
    suspend fun signIn(activity: AppCompatActivity): AuthorizationAction {
        val client = GoogleSignIn.getClient(activity, options(activity))
        // Any failure of the silent sign-in, such as no account on the device, becomes null here
        // and leads to the picker.
        val account = runCatching { client.silentSignIn().await() }.getOrNull()
        val token = account?.idToken?.takeIf { it.isNotBlank() } ?: return NeedsGooglePicker(client.signInIntent)
        return SignedIn(token)
    }

    /** Reads the account picker's result: the chosen account's ID token. */
    suspend fun handleResult(context: Context, resultCode: Int, data: Intent?): ResolvableError {
        // Any result but RESULT_OK, such as backing out of the picker, counts as cancelled, and
        // data is not read.
        if (resultCode != Activity.RESULT_OK) return LoginCancelled
        return try {
            val token = MediaUtils.parseSignInResult(data).await().idToken
            if (token.isNullOrBlank()) LoginError(FAILED) else LoginSuccess(token)
        } catch (e: Exception) {
            // Falls back to the fixed FAILED text when the exception has no message.
            LoginError(e.message ?: FAILED)
        }
    }

    /**
     * requestIdToken is what makes the account's idToken available. It takes the web client ID
     * from string resources, and the email is requested as well.
     */
    private fun options(context: Context): GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(context.getString(R.string.default_web_client_id))
            .build()

    /**
     * Suspends until the Task completes, then returns its result or throws its exception in the
     * caller.
     */
    private suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            val error = task.exception
            if (error == null) continuation.resume(task.result) else continuation.resumeWithException(error)
        }
    }

    private companion object {
        const val FAILED = "Google sign-in failed."
    }
}
