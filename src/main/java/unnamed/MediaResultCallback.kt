package unnamed

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import live.vopa.news.widget.PrivateChatInputMenu

/** Picture-pick results by kind; 26: the chat input menu's camera shot is sent as an image message. */
class MediaResultCallback(private val target: Any, private val kind: Int) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        when (kind) {
            26 -> result.firstOrNull()?.let { (target as PrivateChatInputMenu).sendImageMessage(it.availablePath, it.mimeType) }
        }
    }

    override fun onCancel() {}
}
