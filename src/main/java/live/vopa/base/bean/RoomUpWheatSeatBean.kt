/*
 * Holds one seat's number, occupant and switch states, plus a local isLocalSelect flag.
 */
package live.vopa.base.bean

data class RoomUpWheatSeatBean(
    var number: String? = "0",
    var user_id: String? = "",
    var user: RoomUpWheatSeatUserBean? = null,
    var type: Int? =0,

    var voice_switch: String? = null,
    var stream_switch: Int? = 0,
    var countdown: Int? = 0,
    var is_open: String? = "",
    var diamond_counter: Long? = null,

    var isLocalSelect: Boolean = false,
){
    /**
     * Falls back to an empty string when user or special is null.
     */
    val avatarSpecial:String get(){
        return user?.special?.avatarSpecial ?:""
    }
}
