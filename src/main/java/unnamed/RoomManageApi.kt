/*
 * Declares Retrofit endpoints for room management. They page through room users, add a manager,
 * toggle the want_manager and complain_manager settings for a user, and fetch extra room info.
 * Each suspend function returns the ApiResponse wrapper. GET calls send query parameters, and POST
 * calls send form-encoded fields.
 */
package unnamed

import live.vopa.base.bean.RoomInfoBean
import live.vopa.base.bean.RoomUserInfoBean
import live.vopa.core.network.model.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RoomManageApi {

    /**
     * The query argument is sent under the name user_code, and page with per_page selects which
     * slice of the list comes back.
     */
    @GET("/api/room-manage/user_list")
    suspend fun fetchRoomUsers(
        @Query("room_id") roomId: String,
        @Query("page") page: Int,
        @Query("user_code") query: String,
        @Query("per_page") pageSize: Int,
    ): ApiResponse<RoomUserInfoBean>

    /**
     * The role argument goes out as the type field.
     */
    @FormUrlEncoded
    @POST("/api/room-manage/add")
    suspend fun addRoomManager(
        @Field("room_id") roomId: String,
        @Field("type") role: String,
        @Field("user_id") userId: String,
    ): ApiResponse<Any>

    /**
     * enabled is a String and is sent as is in is_want, so callers supply the exact text value.
     */
    @FormUrlEncoded
    @POST("/api/room-manage/want_manager")
    suspend fun setRoomManager(
        @Field("room_id") roomId: String,
        @Field("user_id") userId: String,
        @Field("is_want") enabled: String,
    ): ApiResponse<Any>

    /**
     * Like setRoomManager, this sends enabled as plain text, here in the is_complain field.
     */
    @FormUrlEncoded
    @POST("/api/room-manage/complain_manager")
    suspend fun setComplainManager(
        @Field("room_id") roomId: String,
        @Field("user_id") userId: String,
        @Field("is_complain") enabled: String,
    ): ApiResponse<Any>

    @GET("/api/room/extra/info")
    suspend fun fetchRoomExtraInfo(
        @Query("room_id") roomId: String,
    ): ApiResponse<RoomInfoBean>
}
