/*
 * Declares the Retrofit endpoints for a new-server activity: an invitation's detail, opening a
 * team, joining a team by id, and submitting a code for analysis. Each is a suspend call returning
 * Retrofit's Response around NewBaseModel, so HTTP error statuses arrive as values rather than
 * exceptions.
 */
package live.vopa.base.net.login

import live.vopa.base.bean.OpenServiceAnalysisResp
import live.vopa.base.bean.OpenServiceInviteResp
import live.vopa.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginApi {

    @GET("/api/activity/newServer/invitation/detail")
    suspend fun newServerInvitationDetail(@Query("action_id")action_id:Int): Response<NewBaseModel<OpenServiceInviteResp>>

    @POST("/api/activity/newServer/team/open")
    suspend fun newServerTeamOpen(): Response<NewBaseModel<Any>>

    /**
     * Form-encoded, so team_id travels in the request body, not the query string.
     */
    @FormUrlEncoded
    @POST("/api/activity/newServer/team/invite/join")
    suspend fun newServerInviteJoin(@Field("team_id")team_id:String): Response<NewBaseModel<Any>>
    @FormUrlEncoded
    @POST("/api/action/analysis")
    suspend fun actionAnalysis(@Field("code")code:String):Response<NewBaseModel<OpenServiceAnalysisResp>>

}
