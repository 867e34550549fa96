package live.vopa.base.bean

import unnamed.FieldKey

/**
 * 发现页首页响应
 *
 * @param banners 轮播图列表，见 [NewsBannerBean]
 * @param hotRooms 热门房间，见 [RecommendRoomItemBean]
 * @param recommendedUsers 推荐用户，见 [RecommendedUserBean]
 * @param countryFilters 国家/地区筛选列表，见 [DiscoveryCountryBean]
 * @param newUserGift 新用户礼物，见 [NewUserGiftBean]
 */
data class DiscoveryHomeResp(
    @field:FieldKey("banners") val banners: List<NewsBannerBean>? = null,
    @field:FieldKey("hot_rooms") val hotRooms: List<RecommendRoomItemBean>? = null,
    @field:FieldKey("recommended_users") val recommendedUsers: List<RecommendedUserBean>? = null,
    @field:FieldKey("country_filters") val countryFilters: List<DiscoveryCountryBean>? = null,
    @field:FieldKey("new_user_gift") val newUserGift: NewUserGiftBean? = null
)
