/*
 * Declares the moments endpoints as suspend calls returning ApiResponse. The feed call takes six
 * named arguments. Each of the three actions takes only a moment id, whose annotation name matches
 * the {id} placeholder in its path. Like and unlike share one path and differ only in their method
 * annotation.
 */
package live.vopa.biz.profile

import live.vopa.core.network.model.ApiResponse
import unnamed.JsonObject
import unnamed.aq4
import unnamed.da4
import unnamed.fa2
import unnamed.i21
import unnamed.lc4

interface ProfileDynamicApi {
    @fa2("/api/dynamic")
    suspend fun loadDynamics(
        @aq4("page") page: Int,
        @aq4("per_page") perPage: Int,
        @aq4("page_size") pageSize: Int,
        @aq4("type") type: String,
        @aq4("user_id") userId: String?,
        @aq4("group_id") groupId: Long,
    ): ApiResponse<ProfileDynamicFeed>

    @da4("/api/dynamic/{id}/like")
    suspend fun likeDynamic(
        @lc4("id") dynamicId: Long,
    ): ApiResponse<JsonObject>

    @i21("/api/dynamic/{id}/like")
    suspend fun unlikeDynamic(
        @lc4("id") dynamicId: Long,
    ): ApiResponse<JsonObject>

    @i21("/api/dynamic/{id}")
    suspend fun deleteDynamic(
        @lc4("id") dynamicId: Long,
    ): ApiResponse<JsonObject>
}
