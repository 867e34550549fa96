package live.vopa.base.event

/**
 * Game JSB action event, sent when JS passes an action to Native.
 *
 * [type]: the game command type
 * [paramsJson]: raw JSON string of the params
 * [jsCallback]: callback function name for JS to execute
 */
data class GameActionEvent(
    val type: Int,
    val paramsJson: String,
    val jsCallback: String = ""
)
