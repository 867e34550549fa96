/*
 * Serializable holder pairing a MsgBean with a time and type, without defaults.
 */
package live.vopa.base.bean

import java.io.Serializable

data class MatchFirstPayBean(
        var msg: MsgBean,
        var time: Long,
        var type: Int
): Serializable
