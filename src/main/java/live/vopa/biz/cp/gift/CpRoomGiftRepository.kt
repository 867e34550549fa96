/*
 * Prepares and sends CP gifts for the signed-in user, either inside a room or outside one, which
 * is shown by the session id "0". Each public call first takes a snapshot of the login and room
 * session with currentSession. It checks that snapshot again with checkSessionUnchanged after each
 * suspension and cancels if the user, token or room has changed. loadPanel builds the sender and
 * the recipient list; prepareGift turns that panel into either a CP invitation or a plain
 * Delivery. sendCreation and sendDelivery both go through send, which posts the gift and parses
 * the JSON result.
 */
package live.vopa.biz.cp.gift

import java.util.concurrent.CancellationException
import kotlin.reflect.cast
import live.vopa.base.bean.GiftModel
import live.vopa.base.bean.GiveGiftBean
import live.vopa.base.manager.RoomManager
import live.vopa.biz.cp.CpCreationGift
import live.vopa.biz.cp.invitation.CpInvitationRejectedException
import live.vopa.biz.cp.invitation.CpInvitationRepository
import live.vopa.biz.cp.relation.CpRelationRepository
import live.vopa.core.network.exception.NetworkApiException
import live.vopa.core.network.repository.networkRequest
import unnamed.ActionInvoker
import unnamed.CpGiftPanel
import unnamed.CpGiftRecipient
import unnamed.ComponentHolder
import unnamed.Delivery
import unnamed.CpInvitation
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.Gson
import live.vopa.core.network.model.ApiResponse
import unnamed.CpApi
import unnamed.LoadingPolicy
import live.vopa.core.network.exception.NetworkErrorLog as Logger2
import unnamed.NetworkRequestOptions
import unnamed.CpGiftEvent as PreparedGift
import unnamed.PrepareGiftInvitation as PreparedInvitation
import unnamed.UserManager2

class CpRoomGiftRepository {
    private companion object {
        /**
         * The triple holds user id, token and room session version in that order. It is built
         * before the check, so a non-numeric or non-positive user id or a blank token fails with
         * IllegalStateException.
         */
        fun currentSession(): Triple<String, String?, Long> {
            val userId = UserManager2.userIdString
            val token = UserManager2.token
            val session = Triple(userId, token, RoomManager.roomSessionVersion)
            check((userId.toLongOrNull() ?: 0L) > 0L && !token.isNullOrBlank()) { "登录状态已失效" }
            return session
        }

        /**
         * A stale snapshot raises CancellationException rather than a plain error. With sessionId
         * "0" only the user id and token are compared. Any other id must still match the current
         * room id, and the room session version must be unchanged.
         */
        fun checkSessionUnchanged(session: Triple<String, String?, Long>, sessionId: String) {
            if (session.first != UserManager2.userIdString ||
                session.second != UserManager2.token ||
                sessionId != "0" && (session.third != RoomManager.roomSessionVersion || RoomManager.roomId != sessionId)) {
                throw CancellationException("CP 送礼会话已变化")
            }
        }
    }

    // Holds the CP relation and invitation repositories.
    private val repositories = ComponentHolder<CpRelationRepository, CpInvitationRepository>(6)
    /**
     * Both services are created lazily by CpApi.create on first use.
     */
    private val userService by lazy { CpApi.create() }
    private val giftService by lazy { CpApi.create() }

    suspend fun loadPanel(sessionId: String, recipientId: Long?): CpGiftPanel {
        val requestSession = currentSession()
        // Outside a room a positive recipient must be named. Inside one, the id must be a positive
        // number and no recipient may be given, because recipients then come from the relation or
        // the seats.
        if (sessionId == "0") {
            require(recipientId != null && recipientId > 0L)
        } else {
            require(sessionId.toLongOrNull()?.takeIf { it > 0L } != null && recipientId == null)
        }
        val state = repositories.primary.loadOverview()
        // Checked again because the overview load suspends and may span a logout or a room switch.
        checkSessionUnchanged(requestSession, sessionId)
        val selfId = requestSession.first.toLong()
        val self = CpGiftRecipient(selfId, UserManager2.getNickname() ?: "", UserManager2.getHeadPicture())
        val relation = state.relation
        check(relation == null || relation.selfUserId == selfId)
        // Branch order decides the source. Outside a room, a user lookup runs when there is no
        // relation or the named recipient is not the partner. Otherwise an existing relation
        // limits the list to the partner. The seat list is reached only inside a room with no
        // relation.
        val recipients = when {
            sessionId == "0" && relation?.partnerUserId != recipientId -> {
                require(recipientId != null && recipientId != selfId)
                val users = networkRequest(NetworkRequestOptions(LoadingPolicy(2), 5)) {
                    userService.getNewsUserInfos(recipientId.toString())
                }
                // A user lookup with no matching id becomes UNAVAILABLE, and it is logged and
                // rethrown in the same way as a conversion failure.
                val recipient = try {
                    val user = users.orEmpty().firstOrNull {
                        it.userId?.toLongOrNull() == recipientId
                    } ?: throw CpGiftBlockedException(CpGiftBlockReason.UNAVAILABLE)
                    CpGiftRecipient(requireNotNull(recipientId), user.nickname ?: "", user.headPicture)
                } catch (e: Exception) {
                    Logger2.logNetworkError("响应数据转换失败", e)
                    throw e
                }
                listOf(recipient)
            }

            relation != null -> listOf(
                CpGiftRecipient(
                    relation.partnerUserId,
                    relation.partnerProfile?.nickname ?: "",
                    relation.partnerProfile?.avatar
                )
            )

            else -> (RoomManager.pitListNew?.seats ?: emptyList()).asSequence()
                .filterNotNull()
                .filter { it.user != null }
                .mapNotNull { seat ->
                    seat.user?.takeIf { seat.user_id?.toLongOrNull()?.let { id -> id != self.id } == true }?.let {
                        // A seat is kept only when its user id parses and differs from self, so
                        // the !! holds. For seats with ids 12, 12 and 7 and self 7, distinctBy
                        // leaves the single recipient 12.
                        CpGiftRecipient(seat.user_id!!.toLong(), it.nickname.orEmpty(), it.avatar)
                    }
                }
                .distinctBy { it.id }
                .toList()
        }
        checkSessionUnchanged(requestSession, sessionId)
        return CpGiftPanel(self, state, recipients)
    }

    suspend fun prepareGift(
        gift: GiftModel,
        giftType: Int,
        roomId: String,
        selectedRecipientId: Long?,
        amount: Int,
        giftLogicVersion: Int
    ): PreparedGift {
        val requestSession = currentSession()
        // The panel is loaded here: a recipient is only named outside a room.
        val panel = loadPanel(roomId, selectedRecipientId.takeIf { roomId == "0" })
        // Checked only after the panel is loaded. A gift id that is not a positive number, or a
        // non-positive logic version, fails with IllegalArgumentException.
        require(gift.id?.toLongOrNull()?.takeIf { it > 0L } != null && giftLogicVersion > 0)
        checkSessionUnchanged(requestSession, roomId)
        // Rejects a panel built for an account other than the one in the entry snapshot.
        if (panel.self.id.toString() != requestSession.first) throw CancellationException("CP 面板账号已变化")
        if (panel.requiresRelation(gift)) throw CpGiftBlockedException(CpGiftBlockReason.RELATION_REQUIRED)
        // A null selectedRecipientId never matches. The reason is NO_CANDIDATES when the panel has
        // nobody, otherwise CHOOSE_RECIPIENT.
        val recipient = panel.recipients.firstOrNull { candidate ->
            selectedRecipientId != null && candidate.id == selectedRecipientId && candidate.id > 0L && candidate.id != panel.self.id
        } ?: throw CpGiftBlockedException(
            if (panel.recipients.isEmpty()) CpGiftBlockReason.NO_CANDIDATES else CpGiftBlockReason.CHOOSE_RECIPIENT
        )
        // Only a CREATE gift with no existing relation becomes an invitation, with
        // giftLogicVersion and amount passed on as its version and combo. Every other case is
        // delivered directly.
        return if (gift.cpGiftType == "CREATE" && panel.overview.relation == null) {
            prepareInvitation(
                requestSession,
                gift,
                panel,
                recipient,
                roomId,
                giftLogicVersion,
                amount
            )
        } else {
            Delivery(gift, recipient)
        }
    }

    private suspend fun prepareInvitation(
        session: Triple<String, String?, Long>,
        gift: GiftModel,
        panel: CpGiftPanel,
        recipient: CpGiftRecipient,
        sessionId: String,
        sessionVersion: Int,
        combo: Int
    ): PreparedInvitation {
        val gifts = repositories.secondary.loadCreationGifts()
        val giftId = requireNotNull(gift.id?.toLongOrNull())
        val selectedGift = gifts.firstOrNull { it.id == giftId } ?: throw CpGiftBlockedException(
            CpGiftBlockReason.UNAVAILABLE
        )
        checkSessionUnchanged(session, sessionId)
        // The offer lists the chosen gift first, then each other creation gift priced strictly
        // higher. A chosen gift at 100 with others at 50, 100 and 200 yields the chosen gift
        // followed by the 200 one.
        return PreparedInvitation(
            CpInvitation(
                panel.self,
                recipient,
                listOf(selectedGift) + gifts.filter { it.id != giftId && it.price > selectedGift.price },
                sessionId,
                sessionVersion,
                combo
            )
        )
    }

    suspend fun send(
        sessionId: String,
        session: Triple<String, String?, Long>,
        request: suspend () -> ApiResponse<JsonElement>
    ): GiveGiftBean {
        // The session is checked before the request and again after it returns, so a result that
        // arrives after a logout or room change ends as a cancellation.
        checkSessionUnchanged(session, sessionId)
        val response = try {
            networkRequest(NetworkRequestOptions(LoadingPolicy(2), 5), request)
        } catch (e: NetworkApiException) {
            throw CpInvitationRejectedException(e.code, e.message)
        }
        return try {
            checkSessionUnchanged(session, sessionId)
            JsonElement::class.cast(response)
            // Only a JSON object is parsed into GiveGiftBean. A non-object response, a stale
            // session or a Gson failure is logged and then rethrown.
            if (response !is JsonObject) throw IllegalStateException("CP 礼物缺少有效赠送结果")
            Gson().fromJson(response, GiveGiftBean::class.java)
        } catch (e: Exception) {
            Logger2.logNetworkError("响应数据转换失败", e)
            throw e
        }
    }

    suspend fun sendCreation(
        sessionId: String,
        recipientId: Long,
        gift: CpCreationGift,
        commandSequence: Int,
        session: ActionInvoker
    ) {
        require(gift.id > 0L && recipientId > 0L && commandSequence > 0)
        val requestSession = currentSession()
        val result = send(
            sessionId,
            requestSession
        ) {
            giftService.giveGift(recipientId.toString(), gift.id, sessionId, commandSequence)
        }.cpResult
        val invitationId = result?.invitationId
        // A creation send succeeds only with a positive invitation id and a state of PENDING or
        // ACCEPTED, and ACCEPTED also needs a positive relation id. Any other result, including a
        // null cpResult, ends in IllegalStateException.
        if (result != null && invitationId != null && invitationId > 0L && result.state in listOf("PENDING", "ACCEPTED")) {
            if (result.state == "ACCEPTED") {
                val relationId = result.relationId
                check(relationId != null && relationId > 0L)
            }
            return
        }
        error("组建礼物缺少有效邀请结果")
    }

    suspend fun sendDelivery(
        sessionId: String,
        commandSequence: Int,
        delivery: Delivery
    ): GiveGiftBean {
        val giftId = requireNotNull(delivery.gift.id?.toLongOrNull())
        require(giftId > 0L && delivery.recipient.id > 0L && commandSequence > 0)
        val requestSession = currentSession()
        val result = send(
            sessionId,
            requestSession
        ) {
            giftService.giveGift(
                delivery.recipient.id.toString(),
                giftId,
                sessionId,
                commandSequence
            )
        }
        // A plain delivery must not return an invitation result and must report at least one
        // gift_info entry; otherwise it raises IllegalStateException.
        if (result.cpResult != null) error("礼物返回了邀请结果")
        check(!result.gift_info.isNullOrEmpty()) { "礼物缺少送礼结果" }
        return result
    }

}
