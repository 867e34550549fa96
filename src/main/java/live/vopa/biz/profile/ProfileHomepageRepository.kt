/*
 * Loads the profile homepage, the gift wall preview and full wall, and paged dynamics, and likes,
 * unlikes or deletes a dynamic, each returning a g22 of ProfileRequestState.
 */
package live.vopa.biz.profile

import live.vopa.base.bean.UserHomeResp

import unnamed.g22

interface ProfileHomepageRepository {
    fun loadHomepage(userId: String?): g22<ProfileRequestState<UserHomeResp>>
    /**
     * Defaults to 6, the same cap toGiftWallLimit clamps to.
     */
    fun loadGiftWall(userId: String?, limit: Int = DEFAULT_GIFT_WALL_PREVIEW_LIMIT): g22<ProfileRequestState<List<ProfileGiftBean>>>
    fun loadGiftWallAll(userId: String?): g22<ProfileRequestState<ProfileGiftWall>>
    /**
     * Defaults come from the file-level constants: perPage 10, pageSize 20, type "user", groupId
     * 0.
     */
    fun loadDynamics(
        userId: String?,
        page: Int,
        perPage: Int = DEFAULT_PROFILE_DYNAMIC_PER_PAGE,
        pageSize: Int = DEFAULT_PROFILE_DYNAMIC_PAGE_SIZE,
        type: String = PROFILE_DYNAMIC_TYPE_USER,
        groupId: Long = DEFAULT_PROFILE_DYNAMIC_GROUP_ID,
    ): g22<ProfileRequestState<ProfileDynamicFeed>>
    fun likeDynamic(dynamicId: Long): g22<ProfileRequestState<Unit>>
    fun unlikeDynamic(dynamicId: Long): g22<ProfileRequestState<Unit>>
    fun deleteDynamic(dynamicId: Long): g22<ProfileRequestState<Unit>>
}
