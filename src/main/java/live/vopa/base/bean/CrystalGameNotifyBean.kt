/*
 * Wraps a typed, timestamped notice with a unique key and a nullable list of message entries, each
 * holding text, a picture, a level, and banner and icon strings.
 */
package live.vopa.base.bean

data class CrystalGameNotifyBean(
    val msg: List<Msg>?,
    val time: Long?,
    val type: Int?,
    val uni_key: String?
) {
    data class Msg(
        val picture: String?,
        val text: String?,
        val level: Int,
        val crystal_banner: String?,
        val crystal_icon: String?
    )
}
