/*
 * Carries a single nullable cover picture string for one item.
 */
package live.vopa.base.bean

data class HonorItemBean(
    val cover_picture:String?
) {
}
