/*
 * Holds one optional avatar string that defaults to null.
 */
package live.vopa.biz.profile

data class ProfileDynamicLikeAvatar(
    val avatar: String? = null
)
