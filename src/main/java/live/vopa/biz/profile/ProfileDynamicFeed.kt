package live.vopa.biz.profile

import unnamed.ProfileDynamicHead

/**
 * A null list differs from an empty one; both can occur.
 */
data class ProfileDynamicFeed(
    val head: ProfileDynamicHead? = null,
    val list: List<ProfileDynamicItem>? = null,
    val meta: ProfileDynamicMeta? = null
)
