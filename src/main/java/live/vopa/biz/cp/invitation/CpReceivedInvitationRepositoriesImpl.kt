/*
 * Loads CP invitations from the invitation API, converts them into CpReceivedInvitation values,
 * fills in missing participant names and avatars from the profile API, and writes each result into
 * the shared CpInvitationInbox. Each public flow first captures the login as a (user id, token)
 * pair with currentSession. It checks that pair again with verifySession after network calls, so a
 * login change during a request ends the flow with a CancellationException before the inbox is
 * written. loadPage and findPendingWith page through pending invitations via loadPendingPage.
 * loadInvitation reloads one invitation and respond accepts or rejects one. The first three pass
 * their results through enrichParticipants.
 */
package live.vopa.biz.cp.invitation

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import live.vopa.base.bean.UserHomeResp
import live.vopa.biz.cp.CpInvitationPage
import live.vopa.biz.cp.CpInvitationResultVo
import live.vopa.biz.cp.CpInvitationState
import live.vopa.biz.cp.CpInvitationUser
import live.vopa.biz.cp.CpInvitationVo
import live.vopa.biz.cp.CpReceivedInvitation
import live.vopa.core.network.exception.NetworkApiException
import live.vopa.core.network.exception.NetworkRequestException
import live.vopa.biz.cp.invitation.CpInvitationInbox.INSTANCE as CpInvitationInbox
import live.vopa.biz.cp.invitation.CpInvitationMappingKt.mergeUser
import live.vopa.core.network.repository.networkRequest
import unnamed.AuthSession
import unnamed.PendingPage
import unnamed.DebugUtils.check as debugCheck
import unnamed.debugCheckValid
import unnamed.debugCheckValidRelationId
import live.vopa.core.network.exception.NetworkErrorLog.logNetworkError
import unnamed.requireField
import unnamed.mapNetworkException as toCpInvitationRequestException

/**
 * 收到的 CP 邀请仓库，从邀请接口拉取并写入共享收件箱。
 */
internal class CpReceivedInvitationRepositoriesImpl {
    /** The invitation API and the profile API, each created on its first use. */
    internal val pendingCacheLazy = lazy { CpInvitationApi.create() }
    internal val profileCacheLazy = lazy { UserApi.create() }
    /**
     * Both delegates read the lazy holders above, so neither API object is built until a request
     * first uses it.
     */
    private val invitationApi by pendingCacheLazy
    private val userApi by profileCacheLazy

    /** 拉取待处理邀请列表。 */
    internal suspend fun loadPage(
        cursor: String?
    ): PendingPage = withContext(Dispatchers.IO) {
        val session = currentSession()
        // A false includeOutgoing asks for received invitations only. A null cursor requests the
        // first page, which is also the case where loadPendingPage may prune stale inbox entries.
        val page = loadPendingPage(cursor, session, false)
        PendingPage(
            items = enrichParticipants(page.items, session),
            cursor = page.cursor
        )
    }

    /** 逐页查找与指定用户之间的待处理邀请。 */
    internal suspend fun findPendingWith(
        userId: Long, includeOutgoing: Boolean
    ): CpReceivedInvitation? {
        // Non-positive ids fail with IllegalArgumentException before any request is made.
        require(userId > 0L)
        val session = currentSession()
        // Records every cursor followed, so a server that repeats a cursor ends the search with an
        // error instead of looping forever.
        val visitedCursors = HashSet<String>()
        var page = loadPendingPage(null, session, includeOutgoing)
        while (true) {
            // With includeOutgoing the match is on the invitee, meaning invitations the current
            // user sent to userId. Otherwise it is on the inviter. The first match in page order
            // wins.
            val invitation = page.items.firstOrNull { item ->
                (if (includeOutgoing) item.invitee else item.inviter).id == userId
            }
            if (invitation != null) {
                val enriched = enrichParticipants(listOf(invitation), session)
                // Enrichment can suspend on network calls, so the session is checked again before
                // the inbox is written.
                verifySession(session)
                return CpInvitationInbox.upsertInvitation(enriched.first(), false)
            }
            // A null cursor marks the last page, so the search returns null when no page held a
            // match.
            val nextCursor = page.cursor ?: return null
            if (!visitedCursors.add(nextCursor)) {
                error("邀请列表游标重复")
            }
            page = loadPendingPage(nextCursor, session, includeOutgoing)
        }
    }

    internal suspend fun loadInvitation(
        invitationId: Long,
        fallback: CpReceivedInvitation?
    ): CpReceivedInvitation? {
        // A fallback, when given, must describe the same invitation id.
        require(invitationId > 0L && (fallback == null || fallback.id == invitationId))
        val session = currentSession()
        val invitation = try {
            val response: CpInvitationVo? = try {
                networkRequest {
                    invitationApi.fetchInvitation(invitationId)
                }
            } catch (e: NetworkApiException) {
                // Only a mapped CpRecordEndedException keeps its type. Any other API failure
                // becomes a plain CpInvitationRequestException carrying the original message.
                val mapped = e.toCpInvitationRequestException()
                throw if (mapped is CpRecordEndedException) {
                    mapped
                } else {
                    CpInvitationRequestException(e.message)
                }
            }
            try {
                verifySession(session)
                // An empty response body is treated as an invitation that has ended.
                if (response == null) throw CpRecordEndedException()
                debugCheck(response.invitationID == invitationId) {
                    "邀请编号不匹配"
                }
                // The converted response is upserted here, before profile enrichment runs, and
                // upserted again with enriched users below. The inbox copy takes precedence over
                // the caller's fallback as the local invitation.
                CpInvitationInbox.upsertInvitation(
                    response.toReceivedInvitation(
                        user = session.first.toLong(),
                        nowMillis = System.currentTimeMillis(),
                        localInvitation = CpInvitationInbox.findInvitation(invitationId) ?: fallback,
                        fromInboxList = false
                    ),
                    false
                )
            } catch (e: Exception) {
                // Conversion failures and the session-change CancellationException are logged here
                // and rethrown unchanged.
                logNetworkError("响应数据转换失败", e)
                throw e
            }
        } catch (e: NetworkRequestException) {
            // NetworkRequestException from anywhere in the block is mapped by
            // toCpInvitationRequestException.
            throw e.toCpInvitationRequestException()
        }
        val enriched = enrichParticipants(listOf(invitation), session).first()
        verifySession(session)
        return CpInvitationInbox.upsertInvitation(enriched, false)
    }

    /** 响应邀请后以接口返回为准更新收件箱。 */
    internal suspend fun respond(
        invitation: CpReceivedInvitation,
        accept: Boolean
    ): CpReceivedInvitation? {
        val session = currentSession()
        // Only the invitee may respond, and only while the invitation is pending. The invitee id
        // is compared as a decimal string with the session user id.
        require(
            invitation.invitee.id.toString() == session.first
                && invitation.state == CpInvitationState.PENDING
        )
        val response: CpInvitationResultVo = try {
            networkRequest {
                invitationApi.respondInvitation(accept, invitation)
            }
        } catch (e: NetworkApiException) {
            throw CpInvitationRequestException(e.message)
        }
        return try {
            verifySession(session)
            debugCheckValid<CpInvitationResultVo>(response)
            debugCheck(response.invitationId == invitation.id) {
                "邀请响应编号不匹配"
            }
            // For example, accept = true expects the server state string to equal "ACCEPTED", the
            // enum name.
            val responseState = if (accept) {
                CpInvitationState.ACCEPTED
            } else {
                CpInvitationState.REJECTED
            }
            debugCheck(response.state == responseState.name) {
                "邀请响应状态不匹配"
            }
            // A relation id is required only on acceptance.
            if (accept) {
                debugCheckValidRelationId(response) {
                    "邀请响应缺少关系编号"
                }
            }
            // The local invitation is updated with the expected state and the server's relationId
            // rather than fetched again.
            CpInvitationInbox.upsertInvitation(
                invitation.copyWith(
                    state = responseState,
                    relationId = response.relationId
                ),
                false
            )
        } catch (e: Exception) {
            logNetworkError("响应数据转换失败", e)
            throw e
        }
    }

    /** 批量补全收件箱项的用户资料。 */
    internal suspend fun enrichParticipants(
        participants: List<CpReceivedInvitation>,
        session: Pair<String, String>
    ): List<CpReceivedInvitation> {
        // A user is incomplete if the nickname is blank or the avatar is null or blank. For
        // example, nickname "Ann" with a null avatar still counts as incomplete.
        fun CpInvitationUser.isIncomplete() = when {
            nickname.isBlank() -> true
            avatarUrl.isNullOrBlank() -> true
            else -> false
        }

        val missingUsers = participants.flatMap { item ->
            listOf(item.inviter, item.invitee)
        }.filter { user ->
            user.isIncomplete()
        }
        // When every participant is complete, no profile request is made.
        if (missingUsers.isEmpty()) return participants

        // The current user's profile is loaded only when the current user is among the incomplete
        // participants.
        val selfUser = if (missingUsers.any { user -> user.id.toString() == session.first }) {
            withContext(Dispatchers.IO) {
                userApi.loadSelfUser(session.first)
            }
        } else {
            null
        }
        verifySession(session)

        // mergeUser is applied to both sides of every invitation with the loaded self profile,
        // which is null when it was not loaded.
        val withCachedUsers = participants.map { item ->
            item.copyWith(
                inviter = mergeUser(item.inviter, selfUser),
                invitee = mergeUser(item.invitee, selfUser)
            )
        }

        val remainingUsers = withCachedUsers.flatMap { item ->
            listOf(item.inviter, item.invitee)
        }.filter { user ->
            user.isIncomplete()
        }
        // distinct makes a user who appears in several invitations get requested once. For
        // example, two invitations from user 7 yield a single "7".
        val missingIds = remainingUsers.map { user ->
            user.id.toString()
        }.distinct()
        if (missingIds.isEmpty()) return withCachedUsers

        // 资料拉取或转换失败时保留已补全的结果，仅取消向上传递。
        val profiles = try {
            val resp: List<UserHomeResp>? = networkRequest {
                userApi.fetchProfiles(missingIds)
            }
            try {
                // Profiles that were not requested are dropped. If one userId appears twice,
                // associateBy keeps the last profile.
                resp.orEmpty()
                    .filter { profile -> profile.userId in missingIds }
                    .associateBy { profile -> profile.userId }
            } catch (e: Exception) {
                logNetworkError("响应数据转换失败", e)
                throw e
            }
        } catch (e: CancellationException) {
            // Cancellation, including the session-change exception, is rethrown rather than
            // swallowed by the fallback below.
            throw e
        } catch (e: Exception) {
            return withCachedUsers
        }

        // Users with no fetched profile pass through withProfile unchanged.
        return withCachedUsers.map { item ->
            item.copyWith(
                inviter = item.inviter.withProfile(profiles),
                invitee = item.invitee.withProfile(profiles)
            )
        }
    }

    /** 拉取一页对应方向的待处理邀请。 */
    internal suspend fun loadPendingPage(
        cursor: String?,
        session: Pair<String, String>,
        includeOutgoing: Boolean
    ): PendingPage {
        // The ids are taken before the request, so the pruning below can remove only invitations
        // already in the inbox at that point. Invitations added during the request stay.
        val knownInvitationIds = CpInvitationInbox.invitationFlow.value.invitations
            .map { item -> item.id }
            .toSet()
        val resp: CpInvitationPage = try {
            networkRequest {
                invitationApi.fetchPendingPage(includeOutgoing, cursor)
            }
        } catch (e: NetworkApiException) {
            throw CpInvitationRequestException(e.message)
        }
        val page = try {
            verifySession(session)
            debugCheckValid<CpInvitationPage>(resp)

            val nowTimeMillis = System.currentTimeMillis()
            val itemsData = requireField(resp) { value -> value.items }

            // Every item is converted with one shared nowTimeMillis and the server time, merged
            // with any inbox copy, and upserted. Only pending items are then returned, so
            // non-pending ones update the inbox but leave the page.
            val items = itemsData.map { invitation ->
                invitation.toReceivedInvitation(
                    user = session.first.toLong(),
                    nowMillis = nowTimeMillis,
                    serverTime = resp.serverTime,
                    fromInboxList = !includeOutgoing,
                    localInvitation = invitation.invitationID?.let { invitationId ->
                        CpInvitationInbox.findInvitation(invitationId)
                    }
                ).also { item ->
                    debugCheck(
                        !includeOutgoing || item.inviter.id.toString() == session.first
                    ) { "邀请响应发起者不匹配" }
                }.let { item ->
                    CpInvitationInbox.upsertInvitation(item, false)
                }
            }.filter { item -> item.state == CpInvitationState.PENDING }

            PendingPage(
                items = items,
                cursor = resp.nextCursor.takeIf { value -> !value.isNullOrBlank() }
            )
        } catch (e: Exception) {
            logNetworkError("响应数据转换失败", e)
            throw e
        }
        // 收到的邀请一页即全部时，移除本地已不再待处理的旧邀请。
        if (!includeOutgoing && cursor == null && page.cursor == null) {
            val pendingIds = page.items.map { item -> item.id }.toSet()
            // Locks the inbox object so that reading and replacing its state is serialized with
            // other code that locks it.
            synchronized(CpInvitationInbox) {
                CpInvitationInbox.ensureIdentity()
                // For example, known id 5, pending, received by the current user and missing from
                // this page, is removed. Id 9, which was not known when the request started, is
                // kept.
                val keptInvitations = CpInvitationInbox.state.value.invitations
                    .filterNot { item ->
                        item.state == CpInvitationState.PENDING
                            && CpInvitationInbox.isCurrentUser(item.invitee.id)
                            && item.id in knownInvitationIds
                            && item.id !in pendingIds
                    }
                val current = CpInvitationInbox.state.value
                val keptIds = keptInvitations.map { item -> item.id }.toSet()
                CpInvitationInbox.state.value = current.copy(
                    invitations = keptInvitations,
                    unreadIds = current.unreadIds.intersect(keptIds)
                )
            }
        }
        return page
    }

    private fun CpInvitationUser.withProfile(
        profiles: Map<String?, UserHomeResp>
    ): CpInvitationUser {
        // Profiles are looked up by the decimal string of the user id. A null nickname from the
        // profile becomes an empty string.
        val resp = profiles[id.toString()] ?: return this
        return mergeUser(
            this,
            CpInvitationUser(
                id = id,
                nickname = resp.nickname ?: "",
                avatarUrl = resp.headPicture
            )
        )
    }

    internal fun currentSession(): Pair<String, String> {
        val userId = AuthSession.getUserIdString()
        val token = AuthSession.getToken()
        val parsedUserId = userId.toLongOrNull()
        // A session is valid only when the user id parses to a positive Long and the token is
        // non-blank. For example, "0" or "abc" fails with IllegalStateException.
        if (parsedUserId == null || parsedUserId <= 0L || token.isNullOrBlank()) {
            error("登录状态已失效")
        }
        return userId to token
    }

    /** 登录会话变化时中止当前流程。 */
    internal fun verifySession(session: Pair<String, String>) {
        // Any change to either the user id or the token throws CancellationException, which
        // enrichParticipants rethrows instead of falling back.
        if (session.first != AuthSession.getUserIdString() || session.second != AuthSession.getToken()) {
            throw CancellationException("邀请接收会话已变化")
        }
    }

}
