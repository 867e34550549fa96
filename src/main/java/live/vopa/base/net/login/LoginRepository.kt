/*
 * Wraps each LoginApi endpoint in a one-off NetworkBoundRepository subclass whose fetchFromRemote
 * forwards the caller's arguments, and returns what that object's asFlow() yields. Every wrapper
 * here passes false to the base constructor, whereas MallRepository constructs the base with no
 * arguments.
 */
package live.vopa.base.net.login

import live.vopa.base.bean.OpenServiceAnalysisResp
import live.vopa.base.bean.OpenServiceInviteResp
import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.NewBaseModel
import live.vopa.base.net.RetrofitManager
import retrofit2.Response

class LoginRepository {
    /**
     * One Retrofit proxy per LoginRepository instance, built from the shared baseRetrofit and
     * reused by all four wrappers.
     */
    private val api: LoginApi = RetrofitManager.baseRetrofit.create(LoginApi::class.java)

    /**
     * Building the object sends nothing; the api call happens only inside fetchFromRemote, using
     * the action_id captured from this call.
     */
    suspend fun newServerInvitationDetail(action_id:Int) = object :
        NetworkBoundRepository<OpenServiceInviteResp>(false) {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<OpenServiceInviteResp>> {
            return api.newServerInvitationDetail(action_id)
        }
    }.asFlow()

    suspend fun newServerTeamOpen()= object :
        NetworkBoundRepository<Any>(false) {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
            return api.newServerTeamOpen()
        }
    }.asFlow()

    suspend fun newServerInviteJoin(team_id:String)= object :
        NetworkBoundRepository<Any>(false) {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
            return api.newServerInviteJoin(team_id)
        }
    }.asFlow()

    suspend fun actionAnalysis(code:String)=object :
        NetworkBoundRepository<OpenServiceAnalysisResp>(false) {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<OpenServiceAnalysisResp>> {
           return api.actionAnalysis(code)
        }
    }.asFlow()
}
