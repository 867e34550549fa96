package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import live.vopa.biz.media.SelectPicOptions

/**
 * Picks one picture from the device's images through [PicPickContract]. The result is the first
 * picked picture's content Uri, or null when the pick is cancelled.
 */
class SelectPicContract(val options: SelectPicOptions) : ActivityResultContract<kotlin.Unit, Uri?>() {
    private val pick = PicPickContract(options)

    override fun createIntent(context: Context, input: kotlin.Unit): Intent = pick.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        pick.parseResult(resultCode, intent).getOrNull()?.firstOrNull()?.let { Uri.parse(it.path) }
}
