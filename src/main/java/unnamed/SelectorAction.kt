package unnamed

import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/** The album pick of the given mime kind (SelectMimeType) on the helper's selector. */
class SelectorAction(helper: PictureSelectorHelper, chooseMode: Int) {
    val model: PictureSelectionModel = helper.selector.openGallery(chooseMode)

    /** The pick's options as fields; each one set goes straight to the library model. */
    val config = Config()

    inner class Config {
        var imageEngine: ImageEngine? = null
            set(value) { field = value; model.setImageEngine(value) }
        var compressEngine: CompressFileEngine? = null
            set(value) { field = value; model.setCompressEngine(value) }
        var isGif: Boolean = false
            set(value) { field = value; model.isGif(value) }
        var isWebp: Boolean = false
            set(value) { field = value; model.isWebp(value) }
        var isPreviewImage: Boolean = true
            set(value) { field = value; model.isPreviewImage(value) }
        var isDisplayCamera: Boolean = true
            set(value) { field = value; model.isDisplayCamera(value) }
        var outputCameraDir: String? = null
            set(value) { field = value; model.setOutputCameraDir(value) }
        /** The uploader the caller pairs with this pick; the picked files are uploaded by the result handler, not here. */
        var fileClient: OssFileClient? = null
    }

    fun setMaxSelectNum(count: Int) = apply { model.setMaxSelectNum(count) }

    /** Ignored by the library when the pick is video only. */
    fun setMaxVideoSelectNum(count: Int) = apply { model.setMaxVideoSelectNum(count) }

    /** SelectModeConfig: 1 single, 2 multiple. */
    fun setSelectionMode(mode: Int) = apply { model.setSelectionMode(mode) }

    /** Only files of these MIME types are listed. */
    fun setQueryOnlyMimeType(vararg mimeTypes: String) = apply { model.setQueryOnlyMimeType(*mimeTypes) }

    fun forResult(listener: OnResultCallbackListener<LocalMedia>) = model.forResult(listener)
}
