/*
 * Holds a charm-level record as immutable data classes whose fields are all nullable strings, with
 * a nested CharmInfo carried in charm_info.
 */
package live.vopa.base.bean

/**
 * Values that look numeric, such as exp, next_exp and percent, are stored as strings, so callers
 * must parse them and handle null.
 */
data class MYCharmLevelBean(
    val charm_id: String?,
    val charm_info: CharmInfo?,
    val current: String?,
    val diff: String?,
    val exceed: String?,
    val exp: String?,
    val next_exp: String?,
    val head_picture: String?,
    val next: String?,
    val nickname: String?,
    val percent: String?,
    val rank_icon: String?
) {
    data class CharmInfo(
        val charm_id: String?,
        val charm_name: String?,
        val charm_title: String?,
        val icon: String?,
        val main_icon: String?,
        val nobility_id: String?,
        val nobility_name: String?,
        val picture: String?,
        val large_icon: String?
    )

    /**
     * Charm is a separate type: no field of the outer class holds it.
     */
    data class Charm(
        val exp: String?,
        val icon: String?,
        val id: String?,
        val level: String?,
        val main_icon: String?,
        val title: String?,
    )
}
