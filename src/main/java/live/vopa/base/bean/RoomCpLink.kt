/*
 * Holds one relation linking two users and their seats, with ids kept as strings.
 */
package live.vopa.base.bean

data class RoomCpLink(
    val relationId: String,
    val firstUserId:String,
    val secondUserId:String,
    val firstSeat:String,
    val secondSeat:String,
    val level:Int,
    val material:String
)
