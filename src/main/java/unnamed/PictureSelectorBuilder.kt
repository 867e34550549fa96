package unnamed

import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * One image pick on the PictureSelector library: the camera when config.cameraMode is set, else
 * the album, shown with config.viewFilter as its image engine.
 */
class PictureSelectorBuilder(private val helper: PictureSelectorHelper) {
    class Config {
        /** The uploader the caller pairs with this pick; the picked files are uploaded by the result handler, not here. */
        var fileClient: OssFileClient? = null
        var viewFilter: ViewFilter? = null
        var cameraMode: Boolean = false
    }

    val config = Config()

    fun forResult(callback: OnResultCallbackListener<LocalMedia>) {
        val selector = helper.selector
        if (config.cameraMode) {
            selector.openCamera(SelectMimeType.ofImage()).forResult(callback)
        } else {
            val model = selector.openGallery(SelectMimeType.ofImage())
            config.viewFilter?.let { model.setImageEngine(it) }
            model.forResult(callback)
        }
    }
}
