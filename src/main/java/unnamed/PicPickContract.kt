package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import java.util.concurrent.CancellationException
import live.vopa.biz.media.SelectPicOptions

/** One picked picture: its location as the picker returned it (a content uri). */
class PickedPic(val path: String)

/**
 * Picks up to [options].maxCount images through the system picker. A cancelled pick fails; a
 * finished one gives the picked images (at most maxCount, at least one allowed).
 */
class PicPickContract(private val options: SelectPicOptions) : ActivityResultContract<kotlin.Unit, Result<List<PickedPic>>>() {

    override fun createIntent(context: Context, input: kotlin.Unit): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, options.maxCount > 1)

    override fun parseResult(resultCode: Int, intent: Intent?): Result<List<PickedPic>> {
        if (resultCode != Activity.RESULT_OK || intent == null) return Result.failure(CancellationException("picture pick cancelled"))
        val clip = intent.clipData
        val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(intent.data)
        return Result.success(uris.take(options.maxCount.coerceAtLeast(1)).map { PickedPic(it.toString()) })
    }
}
