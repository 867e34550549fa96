/*
 * Serves the profile screen's reads (homepage, gift wall, moments feed) and moment actions (like,
 * unlike, delete). Each public method hands a suspend fetch lambda to request or actionRequest,
 * which pass it to networkRequestFlow with the shared options, loading and error mappers and a
 * fallback message. Each read supplies its own mapper, which decides what a null payload becomes.
 * The three API instances are constructor defaults, so other implementations can be passed in.
 */
package live.vopa.biz.profile

import live.vopa.base.bean.UserHomeResp
import live.vopa.core.network.model.ApiResponse
import live.vopa.core.network.repository.networkRequestFlow
import unnamed.RoomApis as AppHelper
import unnamed.JsonObject
import unnamed.LoadingPolicy
import unnamed.NetworkRequestOptions
import unnamed.g22
import unnamed.trimToNull

/**
 * giftWallApi is the only API built with a second, explicit base address argument; the other two
 * use the defaults alone.
 */
internal class DefaultProfileHomepageRepository(
    private val homepageApi: ProfileHomepageApi = AppHelper.createApiWithDefaults(ProfileHomepageApi::class.java),
    private val giftWallApi: ProfileGiftWallApi = AppHelper.createApiWithDefaults(ProfileGiftWallApi::class.java, "https://room-api.example"),
    private val dynamicApi: ProfileDynamicApi = AppHelper.createApiWithDefaults(ProfileDynamicApi::class.java),
) : ProfileHomepageRepository {

    override fun loadHomepage(userId: String?): g22<ProfileRequestState<UserHomeResp>> =
        request(
            errorMessage = ERROR_LOAD_HOMEPAGE,
            success = { homepage ->
                if (homepage != null) {
                    ProfileRequestState.Success(homepage)
                } else {
                    ProfileRequestState.Error(ERROR_LOAD_HOMEPAGE)
                }
            },
        ) {
            homepageApi.getHomepage(
                userId = userId.trimToNull(),
            )
        }

    /**
     * A null gift list becomes Success with an empty list, so callers never receive a null payload
     * here.
     */
    override fun loadGiftWall(userId: String?, limit: Int): g22<ProfileRequestState<List<ProfileGiftBean>>> =
        request(
            errorMessage = ERROR_LOAD_GIFT_WALL,
            success = { gifts -> ProfileRequestState.Success(gifts ?: emptyList()) },
        ) {
            giftWallApi.loadGiftWall(
                userId = userId.trimToNull(),
                limit = limit.toGiftWallLimit(),
            )
        }

    override fun loadGiftWallAll(userId: String?): g22<ProfileRequestState<ProfileGiftWall>> =
        request(
            errorMessage = ERROR_LOAD_GIFT_WALL,
            success = { giftWall ->
                if (giftWall != null) {
                    ProfileRequestState.Success(giftWall)
                } else {
                    ProfileRequestState.Error(ERROR_LOAD_GIFT_WALL)
                }
            },
        ) {
            giftWallApi.loadGiftWallAll(
                userId = userId.trimToNull(),
            )
        }

    override fun loadDynamics(
        userId: String?,
        page: Int,
        perPage: Int,
        pageSize: Int,
        type: String,
        groupId: Long,
    ): g22<ProfileRequestState<ProfileDynamicFeed>> =
        request(
            errorMessage = ERROR_LOAD_DYNAMICS,
            success = { feed -> ProfileRequestState.Success(feed ?: ProfileDynamicFeed()) },
        ) {
            // Arguments are adjusted before the call: page goes through toPositivePage, perPage
            // and pageSize through toPositivePageSize with 10 and 20 as defaults, and a blank type
            // becomes "user" (" " -> "user"). A null feed becomes a default ProfileDynamicFeed.
            dynamicApi.loadDynamics(
                page = page.toPositivePage(),
                perPage = perPage.toPositivePageSize(defaultValue = 10),
                pageSize = pageSize.toPositivePageSize(defaultValue = 20),
                type = type.ifBlank { "user" },
                userId = userId.trimToNull(),
                groupId = groupId,
            )
        }

    override fun likeDynamic(dynamicId: Long): g22<ProfileRequestState<Unit>> =
        actionRequest(ERROR_UPDATE_DYNAMIC_LIKE) {
            dynamicApi.likeDynamic(dynamicId)
        }

    /**
     * Uses the same error message as likeDynamic, so the message alone does not show which of the
     * two failed.
     */
    override fun unlikeDynamic(dynamicId: Long): g22<ProfileRequestState<Unit>> =
        actionRequest(ERROR_UPDATE_DYNAMIC_LIKE) {
            dynamicApi.unlikeDynamic(dynamicId)
        }

    override fun deleteDynamic(dynamicId: Long): g22<ProfileRequestState<Unit>> =
        actionRequest(ERROR_DELETE_DYNAMIC) {
            dynamicApi.deleteDynamic(dynamicId)
        }

    /**
     * Success receives the payload as nullable T, so each caller decides how a missing body maps
     * to a state.
     */
    private fun <T> request(
        errorMessage: String,
        success: (T?) -> ProfileRequestState<T>,
        fetch: suspend () -> ApiResponse<T>,
    ): g22<ProfileRequestState<T>> =
        networkRequestFlow(
            requestOptions(),
            { isLoading -> ProfileRequestState.Loading(isLoading) },
            { message -> ProfileRequestState.Error(message) },
            errorMessage,
            success,
            fetch,
        )

    // Action responses carry no payload worth keeping; success always maps to Unit.
    private fun actionRequest(
        errorMessage: String,
        fetch: suspend () -> ApiResponse<JsonObject>,
    ): g22<ProfileRequestState<Unit>> =
        networkRequestFlow(
            requestOptions(),
            { isLoading -> ProfileRequestState.Loading(isLoading) },
            { message -> ProfileRequestState.Error(message) },
            errorMessage,
            { _: JsonObject? -> ProfileRequestState.Success(Unit) },
            fetch,
        )

    /**
     * Each call builds a new options object with identical settings, used by every read and action
     * in this class.
     */
    private fun requestOptions(): NetworkRequestOptions =
        NetworkRequestOptions(LoadingPolicy(1), 0)

    /**
     * Each message is the fallback passed to networkRequestFlow; for the homepage and the full
     * gift wall it is also the Error text for a null payload.
     */
    private companion object {
        const val ERROR_LOAD_HOMEPAGE = "Unable to load profile."
        const val ERROR_LOAD_GIFT_WALL = "Unable to load gift wall."
        const val ERROR_LOAD_DYNAMICS = "Unable to load moments."
        const val ERROR_UPDATE_DYNAMIC_LIKE = "Unable to update like."
        const val ERROR_DELETE_DYNAMIC = "Unable to delete moment."
    }
}
