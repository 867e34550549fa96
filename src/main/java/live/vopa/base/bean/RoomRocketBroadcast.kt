/*
 * Pairs a nullable room id with a nested game record of content, icon and id, and every field has
 * no default.
 */
package live.vopa.base.bean

data class RoomRocketBroadcast(
    var game: Game?,
    var room_id: Int?
) {
    data class Game(
        var content: String?,
        var icon: String?,
        var id: Int?
    )
}
