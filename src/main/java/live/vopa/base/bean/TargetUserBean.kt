/*
 * Holds a user's nullable id, nickname and avatar strings together.
 */
package live.vopa.base.bean

data class TargetUserBean(
    val id: String?,
    val nickname: String?,
    val avatar: String?
)
