/*
 * Serializable, mutable record for one ranking entry and its gift list; every field defaults to
 * null and carries a tr5 annotation with a snake_case key.
 */
package live.vopa.game.crystal.bean

import java.io.Serializable
import unnamed.tr5

class CrystalRankListResult : Serializable {
    @tr5("user_id")
    var userId: Int? = null

    @tr5("nickname")
    var nickname: String? = null

    @tr5("head_picture")
    var headPicture: String? = null

    @tr5("rank")
    var rank: Int? = null

    @tr5("lucky_count")
    var luckyCount: Int? = null

    @tr5("lucky_coin")
    var luckyCoin: Int? = null

    /**
     * Unlike the Int count fields, totalOutput is a String, so it must be parsed before any
     * arithmetic.
     */
    @tr5("total_output")
    var totalOutput: String? = null

    @tr5("gifts")
    var gifts: List<GiftsDTO>? = null

    /**
     * GiftsDTO must also be Serializable because it is serialized along with the outer gifts list.
     */
    class GiftsDTO : Serializable{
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
