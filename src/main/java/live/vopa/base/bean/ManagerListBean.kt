/*
 * Serializable user entry; every field defaults to zero or an empty string.
 */
package live.vopa.base.bean

import java.io.Serializable

data class ManagerListBean(
val user_id:Long =0,
val type:Int =0,
val is_want:Int =0,
val is_complain:Int =0,
val user_code:Long =0,
val sex:Int =0,
val nickname:String="",
val head_picture:String="") :Serializable
