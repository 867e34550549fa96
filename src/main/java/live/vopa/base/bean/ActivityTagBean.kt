/*
 * Holds an activity tag's name, picture and ext, and parses ext as a JSON style through one shared
 * Gson.
 */
package live.vopa.base.bean

import java.io.Serializable
import unnamed.tr5
import com.google.gson.Gson

/**
 * 活动标签对象。
 */
data class ActivityTagBean(
    @field:tr5("name") val name: String? = null,
    @field:tr5("picture") val picture: String? = null,
    @field:tr5("ext") val ext: String? = null
) : Serializable {
    private companion object {
        val STYLE_GSON = Gson()
    }

    /**
     * 解析 ext 字段里的活动标签样式，无法解析时使用默认样式。
     */
    fun parseStyle(): ActivityTagStyle {
        // Null ext, or ext not starting with "{" once trimmed, skips parsing; a parse error also
        // falls back to default style values.
        val raw = ext?.trim()?.takeIf { it.startsWith("{") } ?: return ActivityTagStyle()
        return runCatching {
            STYLE_GSON.fromJson(raw, ActivityTagStyle::class.java)
        }.getOrNull() ?: ActivityTagStyle()
    }
}
