package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.luck.picture.lib.basic.PictureSelector
import live.vopa.biz.room.gift.CustomGiftMediaKind
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$UploadMediaType` as UploadMediaType
import live.vopa.room.gift.customized.upload.CustomizedUploadFragment

/**
 * The upload form's picker results: [kind] 0 is the animation picker (a video), 1 the cover picker
 * (an image). The first picked file goes to the view model; a cancelled pick changes nothing.
 */
class MediaPickedCallback(
    private val fragment: CustomizedUploadFragment,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val media = PictureSelector.obtainSelectorList(result.data).firstOrNull() ?: return
        val uri = media.availablePath?.takeIf { it.isNotBlank() } ?: return
        if (kind == 0) {
            fragment.viewModel.onMediaPicked(CustomGiftMediaKind.ANIMATION, CoverMediaState(uri, UploadMediaType.VIDEO))
        } else {
            fragment.viewModel.onMediaPicked(CustomGiftMediaKind.COVER, CoverMediaState(uri, UploadMediaType.IMAGE))
        }
    }
}
