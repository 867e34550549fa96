/*
 * Maps a background url to a resize url sized to the system screen's pixel width and height with
 * mode "m_lfit", returning the input when the builder yields null.
 */
package live.vopa.core.ui.image

import android.content.res.Resources
import unnamed.ImageLoader2

/**
 * 背景图的 url 映射：按屏幕尺寸生成缩放地址，生成不了时返回原 url。
 */
internal class RoomBgUrlMapper : (String) -> String {
    override fun invoke(url: String): String {
        val displayMetrics = Resources.getSystem().displayMetrics
        return ImageLoader2.buildResizeUrl(
            displayMetrics.widthPixels,
            displayMetrics.heightPixels,
            url,
            "m_lfit"
        ) ?: url
    }
}
