/*
 * Pairs an image id, defaulting to zero, with an optional URL.
 */
package live.vopa.base.bean

data class PicImage(
        val id: Int = 0,
        val url: String? = null
)
