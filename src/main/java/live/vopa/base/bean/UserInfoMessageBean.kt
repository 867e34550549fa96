/*
 * Serializable user record with picture, nickname, id, label and a nullable sex.
 */
package live.vopa.base.bean

import java.io.Serializable

data class UserInfoMessageBean(
    val head_picture: String,
    val nickname: String,
    val user_id: String,
    var labelId:String,
    var sex:String?
):Serializable{
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore these two fields.
     */
    var delayAccept:Int=0
    var isExclusiveAnchor:Boolean=false
}
