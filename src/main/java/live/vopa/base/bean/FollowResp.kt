/*
 * Pairs an optional user id with a type string that must not be null.
 */
package live.vopa.base.bean

data class FollowResp(
    val userId: String?,
    val type: String,
)
