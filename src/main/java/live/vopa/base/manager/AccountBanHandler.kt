/*
 * Turns account-ban signals from API responses, command messages and system text messages into
 * EventBus events. Each public handler parses its input with AccountBanPayloadParser; a parse
 * exception is logged and, like a null result, makes the handler return false. Once parsing
 * succeeds the handler returns true, even if the event is then dropped. Ban data goes through
 * consume, which posts UserHomeBanEvent only for a force_logout or absent action aimed at the
 * current user with a non-blank session token. Unban notices go through consumeUnbanned, which
 * posts AccountUnbannedEvent only when the message is non-blank.
 */
package live.vopa.base.manager

import live.vopa.base.event.AccountUnbannedEvent
import live.vopa.base.event.UserHomeBanEvent
import org.greenrobot.eventbus.EventBus
import unnamed.LogUtils
import unnamed.UserManager2

object AccountBanHandler {

    private const val TAG = "AccountBan"

    /**
     * 统一消费账号封禁信息。
     */
    private fun consume(parsed: ParsedAccountBan, expectedSessionToken: String? = null) {
        val ban = parsed.command
        // A missing action counts as a ban; any other value than force_logout is logged and
        // ignored.
        if (ban.action != null && ban.action != "force_logout") {
            LogUtils.d(TAG, "ignore unsupported ban action: ${ban.action}")
            return
        }
        if (!isForCurrentUser(ban.userId)) return
        // With no non-blank expected token nothing is posted, so a caller that keeps the default
        // null never raises a ban event.
        val sessionToken = expectedSessionToken?.takeUnless { it.isBlank() } ?: return

        LogUtils.d(TAG, "banned: type=${ban.banType}, until=${ban.banUntil}")
        // A missing banUntil is sent as 0L.
        EventBus.getDefault().post(
            UserHomeBanEvent.of(ban.banUntil ?: 0L, ban.isPermanent, parsed.message, sessionToken)
        )
    }

    private fun consumeUnbanned(notice: ParsedAccountStatusNotice) {
        if (!isForCurrentUser(notice.command.userId)) return
        val message = notice.message?.takeUnless { it.isBlank() } ?: return
        EventBus.getDefault().post(AccountUnbannedEvent(message))
    }

    private fun isForCurrentUser(targetUserId: Long?): Boolean {
        val currentUserId = UserManager2.getUserIdString()
        // With no logged-in user id, every notice is skipped.
        if (currentUserId.isBlank()) return false
        // A null target matches anyone; otherwise the ids are compared as decimal strings, so 42
        // matches "42".
        if (targetUserId == null || targetUserId.toString() == currentUserId) return true
        LogUtils.d(TAG, "skip account-status notice for another user")
        return false
    }

    /**
     * 处理 API 返回中的 46001 封禁 code。
     */
    fun handleApiResponse(responseBody: String?, expectedSessionToken: String? = null): Boolean {
        val parsed = runCatching { AccountBanPayloadParser.parseApiResponse(responseBody) }
            .onFailure { LogUtils.d(TAG, "parse 46001 response failed: $it") }
            .getOrNull() ?: return false

        consume(parsed, expectedSessionToken)
        return true
    }

    /**
     * 处理 5102 封禁指令。
     */
    fun handleCommand(commandName: String?, data: String?, expectedSessionToken: String? = null): Boolean {
        val parsed = runCatching { AccountBanPayloadParser.parseCommand(commandName, data) }
            .onFailure { LogUtils.d(TAG, "parse 5102 command failed: $it") }
            .getOrNull() ?: return false

        consume(parsed, expectedSessionToken)
        return true
    }

    /**
     * 处理系统文本消息里的账号状态通知。
     */
    fun handleSystemTextMessage(
        content: String?,
        extra: String?,
        expectedSessionToken: String? = null,
    ): Boolean {
        val notice = runCatching { AccountBanPayloadParser.parseSystemTextMessage(content, extra) }
            .onFailure { LogUtils.d(TAG, "parse system account-status message failed: $it") }
            .getOrNull() ?: return false

        when (notice.action) {
            AccountStatusNoticeAction.BANNED -> consume(
                ParsedAccountBan(notice.command, notice.message),
                expectedSessionToken,
            )
            AccountStatusNoticeAction.UNBANNED -> consumeUnbanned(notice)
        }
        return true
    }
}
