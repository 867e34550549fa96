/*
 * Serializable record of a Msg with its time and type; no field may be null.
 */
package live.vopa.base.bean

import java.io.Serializable

data class UserOfflineBean (
     val msg: Msg,
     val time: Long,
     val type: Int
 ): Serializable
