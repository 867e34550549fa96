package live.vopa.biz.profile

import live.vopa.base.bean.UserHomeResp

import unnamed.Collector

interface ProfileHomepageRepository {
    fun loadHomepage(userId: String): Collector<UserHomeResp>
    /**
     * The default limit is the preview size of 6.
     */
    fun loadGiftWall(userId: String, limit: Int = DEFAULT_GIFT_WALL_PREVIEW_LIMIT): Collector<ProfileGiftWallPayload>
    /**
     * Unlike loadGiftWall, this takes no limit.
     */
    fun loadGiftWallAll(userId: String): Collector<ProfileGiftWallPayload>
    /**
     * The defaults are 10 per page, page size 20, type "user" and group 0.
     */
    fun loadDynamics(
        userId: String,
        page: Int,
        perPage: Int = DEFAULT_PROFILE_DYNAMIC_PER_PAGE,
        pageSize: Int = DEFAULT_PROFILE_DYNAMIC_PAGE_SIZE,
        type: String = PROFILE_DYNAMIC_TYPE_USER,
        groupId: Long = DEFAULT_PROFILE_DYNAMIC_GROUP_ID,
    ): Collector<DynamicListData<DynamicInfo>>
    fun likeDynamic(dynamicId: Long): Collector<Unit>
    fun unlikeDynamic(dynamicId: Long): Collector<Unit>
    fun deleteDynamic(dynamicId: Long): Collector<Unit>
}
