/*
 * Fetches one page of a CP relation's intimacy records on the IO dispatcher, rejecting bad
 * arguments or a missing login first and discarding the result if the session changed during the
 * request.
 */
package live.vopa.biz.cp.intimacy

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import live.vopa.biz.cp.CpIntimacyRecordPageVo
import live.vopa.core.network.repository.networkRequest

import unnamed.AuthSession
import unnamed.NetworkRequestOptions
import unnamed.RequestPolicy
import live.vopa.core.network.exception.NetworkErrorLog.logNetworkError as logError
import unnamed.validateResponse

/**
 * 查询 CP 关系亲密度记录流水。
 */
internal suspend fun CpIntimacyRepositoryImpl.loadRecords(
    relationId: Long,
    cursor: String?
): PageResult<CpIntimacyRecord> = withContext(Dispatchers.IO) {
    require(relationId > 0L)
    // A null cursor is allowed, but a blank one fails with IllegalArgumentException.
    require(cursor == null || cursor.isNotBlank())
    val userIdString = AuthSession.getUserIdString()
    val token = AuthSession.getToken()
    // Snapshot of the user id and token, compared as a pair once the request returns.
    val sessionKey = userIdString to token
    val userId = userIdString.toLongOrNull()
    // Fails with IllegalStateException if the user id is non-numeric or not positive, or the token
    // is null or blank.
    check(userId != null && userId > 0L && !token.isNullOrBlank())
    val pageVo = networkRequest(NetworkRequestOptions(RequestPolicy(2), 5)) {
        api.getIntimacyRecords(relationId, cursor.orEmpty(), 20)
    }
    try {
        // 请求期间登录会话发生变化时丢弃结果
        if (sessionKey != (AuthSession.getUserIdString() to AuthSession.getToken())) {
            // This exception is an Exception subclass, so the catch below also logs it before
            // rethrowing.
            throw CancellationException("亲密度记录查询会话已变化")
        }
        validateResponse(CpIntimacyRecordPageVo::class, pageVo)
        checkNotNull(pageVo).toIntimacyRecordPage(cursor)
    } catch (e: Exception) {
        // Logs the failure and rethrows the same exception unchanged.
        logError("响应数据转换失败", e)
        throw e
    }
}
