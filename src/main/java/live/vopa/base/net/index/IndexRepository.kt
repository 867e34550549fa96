/*
 * Exposes each IndexApi endpoint as a flow from an anonymous NetworkBoundRepository built on
 * baseRetrofit. Each fetchFromRemote forwards the method's arguments to the matching call,
 * adapting them where the types or order differ. Its return type is inferred from that call.
 */
package live.vopa.base.net.index

import live.vopa.base.bean.CharmRankingResp
import live.vopa.base.bean.DiscoveryHomeResp
import live.vopa.base.bean.MyRoomResp
import live.vopa.base.bean.NewsBannerBean
import live.vopa.base.bean.RecommendRoomItemBean
import live.vopa.base.bean.RoomTypeModel
import live.vopa.base.bean.SearchResp
import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.RetrofitManager

class IndexRepository {

    private val api: IndexApi = RetrofitManager.baseRetrofit.create(IndexApi::class.java)

    /**
     * The inferred return type of fetchFromRemote must match the override for the generic argument
     * given here, or the code does not compile.
     */
    suspend fun getHomePage() = object : NetworkBoundRepository<DiscoveryHomeResp>() {
        override suspend fun fetchFromRemote() = api.getHomePage()
    }.asFlow()

    suspend fun getRoomCategories() = object : NetworkBoundRepository<List<RoomTypeModel>>() {
        override suspend fun fetchFromRemote() = api.getRoomCategories()
    }.asFlow()

    suspend fun getRecommendRooms(page: String, pageSize: String) = object : NetworkBoundRepository<List<RecommendRoomItemBean>>() {
        override suspend fun fetchFromRemote() = api.getRecommendRooms(page)
    }.asFlow()

    suspend fun getRecommendRoomList(
        countryCode: String,
        page: Int,
        pageSize: Int,
        selectedHotRank: Int = 0,
        hotRank: Int = 0
    ) =
        object : NetworkBoundRepository<List<RecommendRoomItemBean>>() {
            // All five values are passed in the order IndexApi declares them. The hot-rank
            // defaults of 0 carry through unless callers override them.
            override suspend fun fetchFromRemote() =
                api.getRecommendRoomList(countryCode, page, pageSize, selectedHotRank, hotRank)
        }.asFlow()

    suspend fun getNormalRooms(typeId: String, page: String) = object : NetworkBoundRepository<List<RecommendRoomItemBean>>() {
        override suspend fun fetchFromRemote() = api.getNormalRooms(typeId, page)
    }.asFlow()

    suspend fun search(keyword: String) = object : NetworkBoundRepository<SearchResp>() {
        override suspend fun fetchFromRemote() = api.search(keyword)
    }.asFlow()

    /**
     * Nulls are forwarded unchanged, so those query parameters are left out of the request.
     */
    suspend fun getMyRoom(type: Int?, page: Int?, pageSize: Int?) = object : NetworkBoundRepository<MyRoomResp>() {
        override suspend fun fetchFromRemote() = api.getMyRoom(type, page, pageSize)
    }.asFlow()

    suspend fun getBanners(type: Int?) = object : NetworkBoundRepository<List<NewsBannerBean>>() {
        // A null type falls back to 0 because the API parameter is a non-null Int. For example,
        // getBanners(null) requests type=0.
        override suspend fun fetchFromRemote() = api.getBanners(type ?: 0)
    }.asFlow()

    suspend fun getCharmList(roomId: String, type: Int) =
        object : NetworkBoundRepository<CharmRankingResp>() {
            // This method takes roomId first but the API takes type first, so the arguments are
            // swapped here. getCharmList("r1", 2) sends type=2 and room_id=r1.
            override suspend fun fetchFromRemote() = api.getCharmList(type, roomId)
        }.asFlow()

    suspend fun getWealthList(roomId: String, type: Int) =
        object : NetworkBoundRepository<CharmRankingResp>() {
            // The arguments are swapped the same way as in getCharmList, here against the rich
            // ranking endpoint.
            override suspend fun fetchFromRemote() = api.getWealthList(type, roomId)
        }.asFlow()

    /**
     * 领取新人礼物
     */
    suspend fun receiveNewUserGift() = object : NetworkBoundRepository<Any>() {
        // The result is typed Any, so callers get no typed payload from the claim.
        override suspend fun fetchFromRemote() = api.receiveNewUserGift()
    }.asFlow()

}
