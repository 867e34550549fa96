package unnamed

import android.content.Context
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import live.vopa.biz.media.SelectPicOptions
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/** Opens the album with the pick options and hands the chosen pictures to the callback. */
object MediaPicker {
    /** Pictures under 100 KB are sent as they are. */
    private const val COMPRESS_MIN_KB = 100

    /** Compresses the picked pictures with Luban; a picture that fails keeps its original file. */
    private val compressEngine = CompressFileEngine { context, source, call ->
        Luban.with(context).load(source).ignoreBy(COMPRESS_MIN_KB).setCompressListener(object : OnNewCompressListener {
            override fun onStart() {}
            override fun onSuccess(source: String, compressFile: File) = call.onCallback(source, compressFile.absolutePath)
            override fun onError(source: String, e: Throwable) = call.onCallback(source, null)
        }).launch()
    }

    @JvmStatic
    fun startPicker(context: Context, action: SelectorAction, options: SelectPicOptions, callback: OnResultCallbackListener<LocalMedia>) {
        val maxCount = options.maxCount.coerceAtLeast(1)
        val model = action.model
            .setImageEngine(ViewFilter())
            .setSelectionMode(if (maxCount > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .setMaxSelectNum(maxCount)
            .isDisplayCamera(false)
        // Cropping needs uCrop, which is not part of the build; crop options pick uncropped.
        if (options.enableCompress) model.setCompressEngine(compressEngine)
        model.forResult(callback)
    }
}
