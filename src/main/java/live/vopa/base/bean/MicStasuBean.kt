/*
 * Serializable pair of nullable user and anchor switch strings, both defaulting to null.
 */
package live.vopa.base.bean

import java.io.Serializable

data class MicStasuBean(var user_switch:String?=null,var anchor_switch:String?=null):Serializable
