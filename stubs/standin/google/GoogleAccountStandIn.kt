// Stand-in for Google sign-in (Play services' account picker and its access token), which needs Google
// Play services and Google's servers: the Google account on this device is email/name (null until
// one is signed in, e.g. by a test or the start command); the account picker is an Intent whose
// result carries the chosen account in EXTRA_EMAIL/EXTRA_NAME; the access token for an account
// comes from the stand-in server's POST /stand-in/google/token.
package standin.google

import android.content.Intent
import java.io.IOException
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

object GoogleAccountStandIn {
    const val ACTION_PICK_ACCOUNT = "standin.google.PICK_ACCOUNT"
    const val EXTRA_EMAIL = "email"
    const val EXTRA_NAME = "name"

    /** Where the token comes from; a placeholder host, which the app's client points at the stand-in server. */
    private const val TOKEN_URL = "https://accounts.google.example/stand-in/google/token"

    @Volatile var email: String? = null
    @Volatile var name: String? = null

    fun pickerIntent(): Intent = Intent(ACTION_PICK_ACCOUNT)

    /** An access token for the account email (named name), fetched with client; throws IOException. */
    fun accessToken(client: OkHttpClient, email: String, name: String?): String {
        val form = FormBody.Builder().add("email", email).apply { if (name != null) add("name", name) }.build()
        client.newCall(Request.Builder().url(TOKEN_URL).post(form).build()).execute().use { response ->
            val body = response.body.string()
            val token = runCatching { JSONObject(body).getJSONObject("data").getString("access_token") }.getOrNull()
            if (!response.isSuccessful || token.isNullOrBlank()) throw IOException("Google token request failed: HTTP ${response.code}")
            return token
        }
    }
}
