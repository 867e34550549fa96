/*
 * Immutable list of SortUser rows plus a total; every SortUser field, even index and score, is a
 * nullable String.
 */
package live.vopa.game.crystal.bean

data class CrystalSort(
    val list: List<SortUser>?,
    val total: Int?
) {
    data class SortUser(
        val avatar: String?,
        val diff: String?,
        val id: String?,
        val index: String?,
        val nickname: String?,
        val score: String?
    )
}
