/*
 * Serializable, mutable record of one result entry: its id, creation time, count and gifts, each
 * null by default.
 */
package live.vopa.game.crystal.bean

import java.io.Serializable
import unnamed.tr5

class CrystalResultListResult : Serializable {
    @tr5("id")
    var id: Int? = null

    @tr5("created_at")
    var createdAt: String? = null

    @tr5("count")
    var count: Int? = null

    @tr5("gifts")
    var gifts: List<GiftsDTO>? = null

    /**
     * This nested class adds prizeId and is a different type from the ranking GiftsDTO, so the two
     * can't be swapped.
     */
    class GiftsDTO : Serializable{
        @tr5("prize_id")
        var prizeId: Int? = null

        @tr5("name")
        var name: String? = null

        @tr5("coin")
        var coin: Int? = null

        @tr5("icon")
        var icon: String? = null

        @tr5("count")
        var count: Int? = null
    }
}
