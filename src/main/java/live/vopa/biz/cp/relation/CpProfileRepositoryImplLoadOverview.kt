/*
 * Fetches a user's CP overview and maps it, keeping the result only if the login session did not
 * change meanwhile. It snapshots user id and token, fails fast on an invalid session, requests
 * through networkRequest, then compares the snapshot again before mapping with toProfileOverview.
 */
package live.vopa.biz.cp.relation

import java.util.concurrent.CancellationException
import live.vopa.core.network.repository.networkRequest
import unnamed.AppLog
import unnamed.AuthSession
import unnamed.CpOverviewVo
import unnamed.DebugUtils
import unnamed.NetworkRequestOptions
import unnamed.RequestPolicy

private suspend fun loadOverviewData(
    userId: Long,
    repo: CpProfileRepositoryImpl,
): CpProfileOverviewVo? {
    // Non-positive ids throw IllegalArgumentException before any session or network work.
    require(userId > 0)

    // 请求前快照会话信息，用于检测请求期间登录态是否变化
    val requestAnchor = Pair(AuthSession.currentUserId(), AuthSession.currentToken())
    val anchorUserId = requestAnchor.first.toLongOrNull()
    // For example, a non-numeric id, "0", or a blank token all fail here.
    if (anchorUserId == null || anchorUserId <= 0 || requestAnchor.second.isNullOrBlank()) {
        error("登录状态已失效")
    }

    val vo = networkRequest(NetworkRequestOptions(RequestPolicy(2), 5)) {
        repo.api.value.getCpOverview(userId)
    }

    try {
        // 响应返回后再次比对身份，已变化则取消本次结果
        if (requestAnchor != Pair(AuthSession.currentUserId(), AuthSession.currentToken())) {
            throw CancellationException("资料 CP 查询会话已变化")
        }
        DebugUtils.logResult(CpOverviewVo::class, vo)
        return vo.toProfileOverview(userId)
    } catch (e: Exception) {
        AppLog.error("响应数据转换失败", e)
        throw e
    }
}
