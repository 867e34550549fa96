package live.vopa.base.widget

import org.libpag.PAGFile
import org.libpag.PAGLayer
import unnamed.AppLogger
import java.io.File

/**
 * 从缓存 PAG 文件中解析播放层。
 *
 * 若无法解析出 `duration > 0` 的 [PAGLayer]，删除该缓存文件并返回 `null`。
 *
 * @param file 本地 PAG 文件
 * @param cacheKey 缓存 key，仅用于日志
 */
private fun loadPagLayer(file: File, cacheKey: String): PAGLayer? {
    // A file that loads but reports zero duration is treated as unparseable.
    val layer = PAGFile.Load(file.absolutePath)?.takeIf { it.duration() > 0L }
    if (layer == null) {
        AppLogger.d("EffectPlayerView", "PAG 解析失败，删除缓存: $cacheKey")
        file.delete()
    }
    return layer
}
