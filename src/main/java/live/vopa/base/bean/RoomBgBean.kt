package live.vopa.base.bean

/**
 * A room background the owner can pick: its picture and name, its special kind (kind 2 is saved
 * by id, as picture_id) and is_use 1 for the one in use.
 */
class RoomBgBean {
    var id: Int = 0
    var name: String? = null
    var picture: String? = null
    var special: Int? = null
    @set:JvmName("setIs_use")
    var is_use: Int = 0
}
