package unnamed

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Picker results by kind; 28: the publish screen's pick replaces its selection, videos apart from
 * pictures, and the preview is redrawn. Cancelling keeps the old selection.
 */
class SelectResultCallback(private val target: Any, private val kind: Int) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        when (kind) {
            28 -> {
                val picked = result.orEmpty()
                val (videos, images) = picked.partition { PictureMimeType.isHasVideo(it.mimeType) }
                (target as MediaPickTarget).onMediaPicked(ArrayList(images), ArrayList(videos))
            }
        }
    }

    override fun onCancel() {}
}
