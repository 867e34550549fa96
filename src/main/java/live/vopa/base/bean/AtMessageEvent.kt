/*
 * Event value carrying a nullable user id and nickname together.
 */
package live.vopa.base.bean

data class AtMessageEvent(
    val userId: String?,
    val nickname: String?
)
