package live.vopa.biz.media

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Camera-and-crop screen (theme BizImageCameraCropActivityTheme). The part its callers use: the
 * flag for a compression of the cropped image still running, and handing the result back.
 */
class ImageCameraCropActivity : AppCompatActivity() {
    /** A compression of the cropped image is running; its callback clears this first. */
    @JvmField
    var compressionPending = false

    /**
     * Returns [path] (the compressed file, or the source image when compressing failed) for
     * [outputPath] to the caller and closes the screen; [success] tells the two apart.
     */
    fun finishWithResult(path: String, outputPath: String, flag: Boolean, success: Boolean) {
        val data = Intent()
            .putExtra("path", path)
            .putExtra("outputPath", outputPath)
            .putExtra("flag", flag)
            .putExtra("success", success)
        setResult(RESULT_OK, data)
        finish()
    }
}
