package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import live.vopa.biz.media.SelectPicOptions

/**
 * Picks one picture from the device's images. The result is its content Uri, or null when the
 * pick is cancelled. [options] asks for at most maxCount pictures; the system picker returns one.
 */
class SelectPicContract(val options: SelectPicOptions) : ActivityResultContract<kotlin.Unit, Uri?>() {
    override fun createIntent(context: Context, input: kotlin.Unit): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, options.maxCount > 1)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        intent?.data.takeIf { resultCode == Activity.RESULT_OK }
}
