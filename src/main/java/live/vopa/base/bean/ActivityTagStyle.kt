/*
 * Describes how an activity tag is drawn: a type code, a size and four edge offsets, all
 * defaulting to zero.
 */
package live.vopa.base.bean

import unnamed.tr5

/**
 * 活动标签样式。
 */
data class ActivityTagStyle(
    @field:tr5("type") val type: Int = TYPE_IMAGE,
    @field:tr5("width") val width: Int = 0,
    @field:tr5("height") val height: Int = 0,
    @field:tr5("left") val left: Int = 0,
    @field:tr5("top") val top: Int = 0,
    @field:tr5("right") val right: Int = 0,
    @field:tr5("bottom") val bottom: Int = 0
) {
    /**
     * 是否为跑马灯文字样式。
     */
    fun isMarquee(): Boolean {
        // Type 1 alone is not enough; e.g. type 1 with width 100 and height 0 is not marquee.
        return type == TYPE_MARQUEE && hasFixedSize
    }

    /**
     * 是否具备有效固定尺寸。
     */
    val hasFixedSize: Boolean
        get() = width > 0 && height > 0

    companion object {
        /**
         * 普通图片标签。
         */
        const val TYPE_IMAGE = 0

        /**
         * 文字跑马灯标签。
         */
        const val TYPE_MARQUEE = 1
    }
}
