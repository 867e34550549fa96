package live.vopa.me.dialogfragment

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import unnamed.ViewFilter

/** The gallery picker of the create-room screen. */
object FileUtils {
    /** Picks one image from the gallery (no camera entry) and hands the picked media to [onPicked]; cancelling picks nothing. */
    fun openAlbum(activity: FragmentActivity, onPicked: (List<LocalMedia>) -> Unit) {
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
            .setImageEngine(ViewFilter())
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) = onPicked(result)
                override fun onCancel() {}
            })
    }
}

/** The picked image's file path: the picker's resolved real path, else the path it reported. */
@Suppress("UNUSED_PARAMETER")
fun LocalMedia.getReallyPath(context: Context): String = realPath ?: path
