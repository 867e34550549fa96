/*
 * Pairs a MicChangeBean message with a time and an Int type; its Java serialization also needs msg
 * to be serializable.
 */
package live.vopa.base.bean

import java.io.Serializable

data class MatchMicChangeBean(var msg:MicChangeBean,var time:Long,var type:Int):Serializable{

}
