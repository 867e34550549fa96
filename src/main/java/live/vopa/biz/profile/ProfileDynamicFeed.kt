package live.vopa.biz.profile

import unnamed.ProfileDynamicHead

/**
 * A null list differs from an empty one; both can occur.
 */
data class ProfileDynamicFeed(
    // The feed's head is a list (as DynamicListResp reads the same /api/dynamic answer); the profile shows none of it.
    val head: List<Any>? = null,
    val list: List<ProfileDynamicItem>? = null,
    val meta: ProfileDynamicMeta? = null
)
