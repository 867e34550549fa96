package live.vopa.me.dialogfragment

import android.app.AlertDialog
import live.vopa.base.net.APIException
import unnamed.ActivityStack

/** Tells the user why the server refused to create the room (no verification, or VIP needed). */
object AuthManager {
    /** The server's message in an alert over the top screen; nothing when no screen is up. */
    fun showAlert(error: APIException) {
        val activity = ActivityStack.getTopActivity()?.takeUnless { it.isFinishing } ?: return
        AlertDialog.Builder(activity).setMessage(error.message).setPositiveButton(android.R.string.ok, null).show()
    }
}
