package unnamed

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import live.vopa.news.widget.PrivateChatInputMenu

/** Album-pick results by kind; 2: each picture chosen in the chat input menu is sent as an image message. */
class MenuResultHandler(private val target: Any, private val kind: Int) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        when (kind) {
            2 -> result.forEach { (target as PrivateChatInputMenu).sendImageMessage(it.availablePath, it.mimeType) }
        }
    }

    override fun onCancel() {}
}
