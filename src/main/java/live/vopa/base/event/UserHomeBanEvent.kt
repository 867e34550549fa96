/*
 * Describes an account ban as a permanent flag, an optional unseal time string and a message. The
 * factory of turns a seconds timestamp into that string through formatUnsealTime and falls back to
 * a resource message when none is given.
 */
package live.vopa.base.event

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import live.vopa.base.R
import unnamed.CoroutineLauncher

data class UserHomeBanEvent(
    val isPermanent: Boolean,
    val unsealTime: String?,
    val message: String,
    /**
     * 期望的会话 token，可为 null；不序列化，也不出现在 toString 中。
     */
    @Transient
    val expectedSessionToken: String? = null
) {
    /**
     * Returns null whenever unsealTime is null, as it is for permanent bans built by of; otherwise
     * unsealTime is the template's single format argument.
     */
    val unsealTimeText: String?
        get() = unsealTime?.let {
            val fmt = CoroutineLauncher.getString(R.string.account_ban_unseal_time_format)
            String.format(fmt, it)
        }

    override fun toString(): String =
        "UserHomeBanEvent(isPermanent=$isPermanent, unsealTime=$unsealTime, message=$message)"

    companion object {
        fun formatUnsealTime(timestampSeconds: Long): String {
            val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault())
            // The input is in seconds, so multiplying by 1000 gives the milliseconds Date expects;
            // for example, 1 becomes 1000 ms. The result uses the device's default time zone.
            return sdf.format(Date(timestampSeconds * 1000L))
        }

        /**
         * 根据秒级时间戳 `sealTimeSeconds` 构造封禁数据。
         *
         * 约定：
         * - `sealTimeSeconds <= 0` 或 `permanent` 为 true 表示永久封号
         * - `sealTimeSeconds > 0` 表示封号到期时间
         *
         * @param message 文案（可为空，为空或空白时使用默认文案）
         * @param expectedSessionToken 期望的会话 token
         */
        fun of(
            sealTimeSeconds: Long,
            permanent: Boolean = false,
            message: String? = null,
            expectedSessionToken: String? = null
        ): UserHomeBanEvent {
            // A zero or negative timestamp forces a permanent ban; for example, of(0) gives
            // isPermanent true and unsealTime null even when permanent is false.
            val isPermanent = permanent || sealTimeSeconds <= 0L
            val unsealTime = if (isPermanent) null else formatUnsealTime(sealTimeSeconds)
            val resolvedMessage = when {
                !message.isNullOrBlank() -> message
                isPermanent -> CoroutineLauncher.getString(R.string.account_banned_permanent)
                else -> CoroutineLauncher.getString(R.string.account_banned_temporary)
            }
            return UserHomeBanEvent(isPermanent, unsealTime, resolvedMessage, expectedSessionToken)
        }
    }
}
