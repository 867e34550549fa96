/*
 * Wraps the CP relation endpoints in suspend calls: reading one's own or another user's overview,
 * unbinding a relation and checking whether it is unbound. The own-account calls snapshot the
 * login user id and token before requesting, then compare them once the response arrives. If
 * either changed, they abort with CancellationException, so a reply for a previous account is
 * never applied. Confirmed unbinds are recorded in CpInvitationInbox under that snapshot, and
 * conversion failures are logged and rethrown unchanged.
 */
package live.vopa.biz.cp.relation

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import live.vopa.biz.cp.invitation.CpInvitationInbox
import live.vopa.biz.cp.invitation.CpRecordEndedException
import live.vopa.core.network.exception.NetworkApiException
import live.vopa.core.network.exception.NetworkRequestException
import live.vopa.core.network.repository.networkRequest

import unnamed.ApiProvider
import unnamed.AuthSession
import unnamed.CpOverview
import unnamed.CpOverviewResponse
import unnamed.CpRemovalResponse
import unnamed.NetworkRequestOptions
import unnamed.RequestMode
import unnamed.DebugUtils.check as checkOrReport
import live.vopa.core.network.exception.NetworkErrorLog.logNetworkError
import unnamed.logResponse
import unnamed.mapNetworkException

class CpRelationRepository(kind: Int) {
    // 按 kind 选择接口提供者
    val api: Lazy<CpRelationApi> = when (kind) {
        // Any kind other than 1 or 2 gets the same provider as the else branch; lazy defers
        // creating the API until a request first reads api.value.
        1 -> lazy(ApiProvider(3))
        2 -> lazy(ApiProvider(7))
        else -> lazy(ApiProvider(2))
    }

    // 请求前记录会话，响应返回后会话已变化则取消
    suspend fun loadOverview(): CpOverview {
        val session = Pair(AuthSession.getUserIdString(), AuthSession.getToken())
        val response: CpOverviewResponse = networkRequest(NetworkRequestOptions(RequestMode(2), 5)) {
            api.value.getCpOverview(null)
        } ?: throw CpRecordEndedException()
        return try {
            if (session != Pair(AuthSession.getUserIdString(), AuthSession.getToken())) {
                throw CancellationException("本人 CP 查询会话已变化")
            }
            logResponse(CpOverviewResponse::class, response)
            response.toCpOverview()
        } catch (e: Exception) {
            logNetworkError("响应数据转换失败", e)
            throw e
        }
    }

    /** The CP overview of the user with [userId], as loadProfileOverview gives it. */
    suspend fun loadOverview(userId: Long): CpOverview = loadProfileOverview(userId)

    // 按 userId 查询对象 CP 概览并取出其中的关系
    suspend fun loadRelation(userId: Long) =
        loadProfileOverview(userId).relation

    /**
     * Calls getCpOverview on Dispatchers.IO directly, without networkRequest options or a session
     * check, and maps the data together with userId.
     */
    suspend fun loadProfileOverview(userId: Long): CpOverview =
        withContext(Dispatchers.IO) {
            CpRelationMapping.toProfileOverview(api.value.getCpOverview(userId).data, userId)
        }

    suspend fun unbind(relationId: Long) {
        // Zero or negative ids fail with IllegalArgumentException before any session or network
        // work.
        require(relationId > 0)
        val session = currentSession()
        val response: CpRemovalResponse = try {
            networkRequest(NetworkRequestOptions(RequestMode(2), 5)) {
                api.value.unbindCp(relationId)
            } ?: throw CpRecordEndedException()
        } catch (e: NetworkApiException) {
            throw CpRemovalRejectedException(e.message)
        }
        try {
            ensureSessionValid(session)
            logResponse(CpRemovalResponse::class, response)
            checkOrReport(response.isUnbound(relationId)) { "CP relation is not unbound" }
            // Reached only after the session check passed, so the relation is recorded under the
            // account that made the request.
            CpInvitationInbox.INSTANCE.addSeenRelationIfValid(relationId, session)
        } catch (e: Exception) {
            logNetworkError("响应数据转换失败", e)
            throw e
        }
    }

    /** Whether the relation is still active: the server doesn't report it unbound. */
    suspend fun isRelationActive(relationId: Long): Boolean = !isUnbound(relationId)

    /**
     * Returns true when the response reports relationId unbound, and records it in the inbox as
     * unbind does; false records nothing. API errors mapping to CpRecordEndedException pass
     * through as such, and other API errors become CpRemovalRejectedException.
     */
    suspend fun isUnbound(relationId: Long): Boolean {
        require(relationId > 0)
        val session = currentSession()
        try {
            val response: CpRemovalResponse? = try {
                networkRequest(NetworkRequestOptions(RequestMode(2), 5)) {
                    api.value.getCpRelation(relationId)
                }
            } catch (e: NetworkApiException) {
                val mapped = e.mapNetworkException()
                throw if (mapped is CpRecordEndedException) mapped else CpRemovalRejectedException(e.message)
            }
            return try {
                ensureSessionValid(session)
                if (response == null) throw CpRecordEndedException()
                response.isUnbound(relationId)
                    .also { unbound ->
                        if (unbound) {
                            CpInvitationInbox.INSTANCE.addSeenRelationIfValid(relationId, session)
                        }
                    }
            } catch (e: Exception) {
                logNetworkError("响应数据转换失败", e)
                throw e
            }
        } catch (e: NetworkRequestException) {
            throw e.mapNetworkException()
        }
    }

    companion object {
        fun currentSession(): Pair<String, String> {
            val userId = AuthSession.getUserIdString()
            val token = AuthSession.getToken()
            // The id must parse as a positive Long and the token must be non-blank, so "0", "abc"
            // or an empty token fail with IllegalStateException and the !! below cannot meet null.
            check(userId?.toLongOrNull()?.takeIf { it > 0L } != null && !token.isNullOrBlank()) { "登录状态已失效" }
            return userId!! to token!!
        }

        // 请求期间登录会话变化时取消后续处理
        fun ensureSessionValid(session: Pair<String, String>) {
            // Both parts are compared, so a new token for the same user also cancels.
            if (session.first != AuthSession.getUserIdString() || session.second != AuthSession.getToken()) {
                throw CancellationException("CP 解除会话已变化")
            }
        }
    }
}
