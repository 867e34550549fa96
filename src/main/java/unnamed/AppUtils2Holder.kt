package unnamed

import com.blankj.utilcode.util.ClipboardUtils
import kotlinx.coroutines.channels.Channel
import live.vopa.base.bean.UserHomeResp

/**
 * Static holder for the helpers of AppUtils2.kt that callers name as `AppUtils2.x(...)`: click
 * throttling, clipboard copy, and the event channels of view models.
 */
object AppUtils2 {
    /** The last accepted tap; a time of 0 means none yet, so a first tap is never a repeat. */
    private var lastClickTime = 0L
    private var lastClickId = -1

    /**
     * True when [viewId] was also the last accepted tap, less than 500 ms ago. Only the last id is
     * remembered, so alternating between two views is never throttled, and a rejected tap does not
     * refresh the time (taps at 0, 300 and 600 ms: accepted, rejected, accepted). Mirrors the
     * top-level isFastDoubleClick of AppUtils2.kt for callers that name this holder.
     */
    @JvmStatic
    @Synchronized
    fun isFastDoubleClick(viewId: Int): Boolean {
        val now = System.currentTimeMillis()
        if (lastClickId == viewId && lastClickTime > 0L && now - lastClickTime < 500L) {
            AppLogger.log(3, "isFastDoubleClick", "too many times: ")
            return true
        }
        lastClickTime = now
        lastClickId = viewId
        return false
    }

    @JvmStatic fun isFastClick(viewId: Int): Boolean = isFastDoubleClick(viewId)
    @JvmStatic fun isRepeatClick(viewId: Int): Boolean = isFastDoubleClick(viewId)
    @JvmStatic fun isClickBlocked(viewId: Int): Boolean = isFastDoubleClick(viewId)

    @JvmStatic fun copyText(text: CharSequence?) = ClipboardUtils.copyText(text)

    /**
     * Stores a user's home profile as JSON in the "VoPa" store (cleared with the user's data),
     * keyed by the user id without its "user_" prefix. Null or a blank id stores nothing.
     */
    @JvmStatic
    fun persistUserHome(home: UserHomeResp?) {
        val id = home?.userId?.removePrefix("user_")?.takeUnless { it.isBlank() } ?: return
        KeyValueStore.of("VoPa").putString("user_home_$id", GsonUtils.toJson(home))
    }

    /** The profile persistUserHome stored for [userId] (with or without "user_"), or null. */
    @JvmStatic
    fun loadUserHome(userId: String): UserHomeResp? {
        val id = userId.removePrefix("user_").takeUnless { it.isBlank() } ?: return null
        val json = KeyValueStore.of("VoPa").getString("user_home_$id").takeIf { it.isNotEmpty() } ?: return null
        return runCatching { GsonUtils.fromJson(UserHomeResp::class.java, json) }.getOrNull()
    }

    /** The stored profile of [userId] (with or without "user_"), or null: AppUtils2.kt's loadUserProfile, kept by UserProfileStore. */
    @JvmStatic fun loadUserProfile(userId: String): UserHomeResp? = UserProfileStore.loadUserHome(userId)

    /** Stores [resp] as its user's profile (AppUtils2.kt's saveUserProfile, kept by UserProfileStore). */
    @JvmStatic fun saveUserProfile(resp: UserHomeResp?) = UserProfileStore.persistUserHome(resp)

    /**
     * A channel of [capacity] (Channel.BUFFERED is -2) that suspends senders when full; [defaults]
     * marks the defaulted overflow and undelivered-element arguments.
     */
    /** Offers [element] to [channel] without suspending; a full or closed channel drops it. */
    @JvmStatic
    fun <E> trySend(channel: kotlinx.coroutines.channels.SendChannel<E>, element: E) {
        channel.trySend(element)
    }

    @JvmStatic
    fun <E> createChannel(capacity: Int, defaults: Int, onUndeliveredElement: ((E) -> kotlin.Unit)?): Channel<E> =
        Channel(capacity, onUndeliveredElement = onUndeliveredElement)
}
