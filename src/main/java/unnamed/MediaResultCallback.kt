package unnamed

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import live.vopa.news.activity.ChatReportActivity
import live.vopa.news.widget.PrivateChatInputMenu

/**
 * Picture-pick results by kind; 12: the report screen's evidence picture is uploaded (image
 * folder) and shown once its URL comes back; 26: the chat input menu's camera shot is sent as an
 * image message.
 */
class MediaResultCallback(private val target: Any, private val kind: Int) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        when (kind) {
            12 -> result.firstOrNull()?.availablePath?.let { path ->
                OssFileClient.uploadFile(
                    OssFileClient.createObjectKey(File(path), 0),
                    path,
                    UploadResultCallback2(target as ChatReportActivity, 0),
                    null,
                )
            }
            26 -> result.firstOrNull()?.let { (target as PrivateChatInputMenu).sendImageMessage(it.availablePath, it.mimeType) }
        }
    }

    override fun onCancel() {}
}
