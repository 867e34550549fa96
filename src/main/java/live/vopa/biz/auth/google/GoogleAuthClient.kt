package live.vopa.biz.auth.google

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import live.vopa.base.net.RetrofitManager
import standin.google.GoogleAccountStandIn
import unnamed.AuthorizationAction
import unnamed.LoginCancelled
import unnamed.LoginError
import unnamed.LoginSuccess
import unnamed.NeedsGooglePicker
import unnamed.ResolvableError
import unnamed.SignInError
import unnamed.SignedIn

/**
 * Google sign-in for the login page: gets a Google access token (which the app's server exchanges
 * for a session) for the device's signed-in Google account, or asks for the account picker when
 * there is none. Google's side is GoogleAccountStandIn.
 */
class GoogleAuthClient {
    suspend fun signIn(activity: AppCompatActivity): AuthorizationAction {
        val email = GoogleAccountStandIn.email?.takeIf { it.isNotBlank() }
            ?: return NeedsGooglePicker(GoogleAccountStandIn.pickerIntent())
        return fetchToken(email, GoogleAccountStandIn.name).fold({ SignedIn(it) }, { SignInError(it.message ?: FAILED) })
    }

    /** Reads the account picker's result: the chosen account becomes the device's account. */
    suspend fun handleResult(context: Context, resultCode: Int, data: Intent?): ResolvableError {
        if (resultCode != Activity.RESULT_OK) return LoginCancelled
        val email = data?.getStringExtra(GoogleAccountStandIn.EXTRA_EMAIL)?.takeIf { it.isNotBlank() }
            ?: return LoginError(FAILED)
        val name = data.getStringExtra(GoogleAccountStandIn.EXTRA_NAME)
        return fetchToken(email, name).fold({
            GoogleAccountStandIn.email = email
            GoogleAccountStandIn.name = name
            LoginSuccess(it)
        }, { LoginError(it.message ?: FAILED) })
    }

    private suspend fun fetchToken(email: String, name: String?): Result<String> = withContext(Dispatchers.IO) {
        runCatching { GoogleAccountStandIn.accessToken(RetrofitManager.getImageOkHttpClient(), email, name) }
    }

    private companion object {
        const val FAILED = "Google sign-in failed."
    }
}
