/*
 * Retrofit endpoint that suspends to fetch the room home banner list.
 */
package unnamed

import live.vopa.core.network.model.ApiResponse
import retrofit2.http.GET

interface BannerApi {

    @GET("/api/room/info/banners")
    suspend fun getBanners(): ApiResponse<List<RoomHomeBannerDto>>
}
