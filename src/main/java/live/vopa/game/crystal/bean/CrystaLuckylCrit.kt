/*
 * Holds lucky crit data: a prize list, a tip text, and the user's crit state with its current,
 * maximum and next level, each carrying exp, icon, level and multiple. Every field is nullable.
 */
package live.vopa.game.crystal.bean

/**
 * 幸运暴击
 */
data class CrystaLuckylCrit(
    val prizes: List<Prize>?,
    val tips: String?,
    val user_crit: UserCrit?
) {
    data class Prize(
        val coin: Int?,
        val icon: String?,
        val id: Int?,
        val name: String?,
        val prize_id: Int?
    )

    data class UserCrit(
        val exp: String?,
        val icon: String?,
        val level: Int?,
        val max: Max?,
        val multiple: Int?,
        val next: Next?
    )

    data class Max(
        val exp: String?,
        val icon: String?,
        val level: Int?,
        val multiple: Int?
    )

    data class Next(
        val exp: String?,
        val icon: String?,
        val level: Int?,
        val multiple: Int?
    )
}
