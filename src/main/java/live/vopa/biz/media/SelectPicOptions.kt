package live.vopa.biz.media

/**
 * How a picture pick runs: crop (circle or rectangle, to cropWidth x cropHeight), compression,
 * and how many pictures may be chosen. The defaults are a plain single-picture pick, compressed.
 */
class SelectPicOptions(
    @JvmField val enableCrop: Boolean = false,
    @JvmField val circleCrop: Boolean = false,
    @JvmField val enableCompress: Boolean = true,
    @JvmField val maxCount: Int = 1,
    @JvmField val cropWidth: Int = 0,
    @JvmField val cropHeight: Int = 0,
)
