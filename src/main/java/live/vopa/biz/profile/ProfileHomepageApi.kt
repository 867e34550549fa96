/*
 * Declares one suspend call for the user homepage path that takes a user id and returns an
 * ApiResponse wrapping UserHomeResp.
 */
package live.vopa.biz.profile

import live.vopa.base.bean.UserHomeResp
import live.vopa.core.network.model.ApiResponse

import unnamed.aq4
import unnamed.fa2

interface ProfileHomepageApi {
    @fa2("/api/user/homepage")
    suspend fun getHomepage(@aq4("user_id") userId: String?): ApiResponse<UserHomeResp>
}
