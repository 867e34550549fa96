package live.vopa.biz.web

import androidx.fragment.app.FragmentActivity
import java.io.File
import unnamed.MediaStoreHelper

/** Hands the saved picture file's path on once saving has completed. */
internal class SavePictureOnCompleted(
    private val file: File,
    private val activity: FragmentActivity,
) {
    fun run() {
        // Passes the absolute path, so a relative File is resolved first.
        MediaStoreHelper.notifyGallery(activity, file.absolutePath)
    }
}
