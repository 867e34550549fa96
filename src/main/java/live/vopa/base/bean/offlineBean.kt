/*
 * Serializable record pairing a Msg with a time and a type; Java serialization also needs Msg to
 * be Serializable.
 */
package live.vopa.base.bean

import java.io.Serializable

data class offlineBean(
    val msg: Msg,
    val time: Long,
    val type: Int
) : Serializable
