/*
 * Declares suspend HTTP GET calls for a user's gift wall, each wrapped in ApiResponse.
 */
package live.vopa.biz.profile

import live.vopa.core.network.model.ApiResponse

import unnamed.HttpGet
import unnamed.QueryParam

/**
 * 礼物墙接口。
 */
interface ProfileGiftWallApi {
    @HttpGet("/api/gift/wall/show")
    suspend fun loadGiftWall(
        @QueryParam("user_id") userId: String?,
        @QueryParam("limit") limit: Int,
    ): ApiResponse<List<ProfileGiftBean>>

    /**
     * Returns the grouped wall instead of a flat gift list.
     */
    @HttpGet("/api/gift/wall/all")
    suspend fun loadGiftWallAll(@QueryParam("user_id") userId: String?): ApiResponse<ProfileGiftWall>
}
