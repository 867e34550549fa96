package unnamed

import live.vopa.core.network.model.ApiResponse

interface BannerApi {

    /**
     * Fetches room home banners inside the shared API response envelope.
     */
    @Endpoint("/api/room/info/banners")
    suspend fun getBanners(): ApiResponse<List<RoomHomeBannerDto>>
}
