/*
 * Declares the custom-gift endpoints as Retrofit suspend calls, each wrapped in ApiResponse:
 * overview and config reads, a ranking query by period, and a POST submit.
 */
package unnamed

import live.vopa.core.network.model.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CustomGiftApi {

    @GET("/api/custom-gift/overview")
    suspend fun getOverview(): ApiResponse<CustomGiftOverviewDto>

    @GET("/api/custom-gift/config")
    suspend fun getConfig(): ApiResponse<CustomGiftConfigDto>

    @GET("/api/custom-gift/rank")
    suspend fun getRank(
        @Query("period") period: String,
        @Query("gift_id") giftId: String?,
    ): ApiResponse<CustomGiftRankDto>

    @POST("/api/custom-gift/submit")
    suspend fun submit(
        @Body request: CustomGiftSubmitRequestDto,
    ): ApiResponse<CustomGiftSubmitResponseDto>
}
