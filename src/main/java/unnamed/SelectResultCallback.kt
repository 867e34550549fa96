package unnamed

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import live.vopa.dynamic.activity.DynamicPublishActivity

/**
 * Picker results by kind; 28: the publish screen's pick replaces its selection, videos apart from
 * pictures, and the preview is redrawn. Cancelling keeps the old selection.
 */
class SelectResultCallback(private val target: Any, private val kind: Int) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        when (kind) {
            28 -> {
                val activity = target as DynamicPublishActivity
                val picked = result.orEmpty()
                val (videos, images) = picked.partition { PictureMimeType.isHasVideo(it.mimeType) }
                activity.selectedImages = ArrayList(images)
                activity.selectedVideos = ArrayList(videos)
                activity.refreshMediaPreview()
            }
        }
    }

    override fun onCancel() {}
}
