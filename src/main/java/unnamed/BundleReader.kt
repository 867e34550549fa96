package unnamed

import android.net.Uri
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import live.vopa.base.bean.UserHomeResp

/** Converts the app's user profile into the IM's user info. */
object BundleReader {

    /** Page snapping of the paging grids: a fling faster than [threshold] px/s turns the page. */
    @JvmField var threshold = 1000

    /** Snap scroll speed of the paging grids, in ms per inch. */
    @JvmField var flingSpeed = 60f

    /** Longest a page snap may take, in ms. */
    @JvmField var flingDuration = 500

    /**
     * The IM user for [home]: id "user_<userId>" (the IM's form of app user ids), nickname and
     * avatar. Null without a profile or user id.
     */
    @JvmStatic
    fun toUserInfo(home: UserHomeResp?): UserInfo? {
        val userId = home?.userId?.takeIf { it.isNotBlank() } ?: return null
        val imId = if (userId.startsWith("user_")) userId else "user_$userId"
        val portrait = home.headPicture?.takeIf { it.isNotBlank() }?.let(Uri::parse)
        return UserInfo(imId, home.nickname.orEmpty(), portrait)
    }

    /** Carries the sender's profile in the message content, so receivers can show it. */
    @JvmStatic
    fun attachUserInfo(message: Message, home: UserHomeResp?) {
        val info = toUserInfo(home) ?: return
        message.content?.userInfo = info
    }
}
