package unnamed

import android.app.Activity
import android.view.View
import live.vopa.me.activity.UpdateSignatureActivity

/**
 * UpdateSignatureActivity's confirm button: the typed signature goes back to the caller in the
 * launching intent's "signatureName" extra with RESULT_OK, and the screen closes. [kind] is the
 * caller's listener tag.
 */
class SignatureClickListener(private val activity: UpdateSignatureActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = activity.intent
        intent.putExtra("signatureName", activity.binding.signatureEdit.text.toString())
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
