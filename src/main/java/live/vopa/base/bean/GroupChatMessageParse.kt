/*
 * Defines the integer codes found in the "type" field of the JSON extra on RongCloud TextMessages,
 * and parsers that turn that extra into typed beans. Callers check the code with
 * getGroupMessageType, cast the content to TextMessage, then call the matching getGroup...Extra
 * parser; isShowSystemNoticeMessageExtra follows exactly that order. Each parser returns null for
 * a null message, a null or empty extra, or an extra that GsonUtils throws on. It prints the
 * exception in that last case. No state is kept between calls.
 */
package live.vopa.base.bean

import android.text.TextUtils
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage
import org.json.JSONObject
import unnamed.AuthSession
import unnamed.GsonUtils

object GroupChatMessageParse {
    /**
     * Each code is compared by getGroupMessageType against the integer "type" field of the extra
     * JSON; the match code 8080 lies outside the 8040 to 8070 group range.
     */
    const val PRIVATE_MESSAGE_FAST_MATCH = 8080//匹配消息
    const val GROUP_MESSAGE_TEXT = 8040//文本消息
    const val GROUP_MESSAGE_AT = 8041//@消息
    const val GROUP_MESSAGE_IMAGE = 8042//图片消息
    const val GROUP_MESSAGE_VOICE = 8043//语音消息
    const val GROUP_MESSAGE_VIDEO = 8044//视频消息
    const val GROUP_MESSAGE_NOTICE = 8045//群公告消息
    const val GROUP_MESSAGE_LOCATION = 8046//位置信息
    const val GROUP_MESSAGE_GIFT = 8047//礼物消息
    const val GROUP_MESSAGE_SHARE_ROOM = 8048//分享房间
    const val GROUP_MESSAGE_SHARE_PARTY = 8049//家族房间
    const val GROUP_MESSAGE_SYSTEM_NOTICE = 8050//群系统通知（modal）
    const val GROUP_MESSAGE_NAME_CARD = 8051//群名片
    //进群退群相关
    const val GROUP_MESSAGE_ENTER_GROUP = 8060//入群通知
    const val GROUP_MESSAGE_QUIT_GROUP = 8061//退群通知
    const val GROUP_MESSAGE_KICK_OUT = 8062//踢人
    const val GROUP_MESSAGE_DISSOLVE = 8063//解散群
    //禁止发言
    const val GROUP_MESSAGE_ALL_BANNED = 8064//全员禁言
    const val GROUP_MESSAGE_ALL_LIFT_BANNED = 8065//全员解除禁言
    const val GROUP_MESSAGE_MEMBER_BANNED = 8066//成员禁言
    const val GROUP_MESSAGE_MEMBER_LIFT_BANNED = 8067//成员解除禁言
    //管理员相关
    const val GROUP_MESSAGE_ADD_MANAGER = 8068//群主添加管理员通知
    const val GROUP_MESSAGE_REMOVE_MANAGER = 8069//群主删除管理员通知
    //更新群
    const val GROUP_MESSAGE_GROUP_UPDATE = 8070//群信息或成员updates

    /**
     * All parsers share one pattern: a null message or null extra falls through to the final null,
     * an empty extra returns null early, and a parse exception is printed and also ends at null;
     * the type code is not checked here.
     */
    fun getGroupTextMessageExtra(textMessage: TextMessage?): GroupTextMessageExtra? {
        textMessage?.extra?.run {
            if (TextUtils.isEmpty(this)) {
                return null
            }
            try {
                return GsonUtils.fromJson(GroupTextMessageExtra::class.java, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun getGroupAtTextMessageExtra(textMessage: TextMessage?): GroupAtTextMessageExtra? {
        textMessage?.extra?.run {
            if (TextUtils.isEmpty(this)) {
                return null
            }
            try {
                return GsonUtils.fromJson(GroupAtTextMessageExtra::class.java, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun getGroupNoticeMessageExtra(textMessage: TextMessage?): GroupNoticeMessageExtra? {
        textMessage?.extra?.run {
            if (TextUtils.isEmpty(this)) {
                return null
            }
            try {
                return GsonUtils.fromJson(GroupNoticeMessageExtra::class.java, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    @JvmStatic
    fun getGroupNameCardMessageExtra(textMessage: TextMessage?): GroupNameCardMessageExtra? {
        textMessage?.extra?.run {
            if (TextUtils.isEmpty(this)) {
                return null
            }
            try {
                return GsonUtils.fromJson(GroupNameCardMessageExtra::class.java, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun getGroupGiftMessageExtra(textMessage: TextMessage?): GroupGiftMessageExtra? {
        textMessage?.extra?.run {
            if (TextUtils.isEmpty(this)) {
                return null
            }
            try {
                return GsonUtils.fromJson(GroupGiftMessageExtra::class.java, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun getGroupSharePartyMessageExtra(textMessage: TextMessage?): GroupSharePartyMessageExtra? {
        textMessage?.extra?.run {
            if (TextUtils.isEmpty(this)) {
                return null
            }
            try {
                return GsonUtils.fromJson(GroupSharePartyMessageExtra::class.java, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun getGroupShareRoomMessageExtra(textMessage: TextMessage?): GroupShareRoomMessageExtra? {
        textMessage?.extra?.run {
            if (TextUtils.isEmpty(this)) {
                return null
            }
            try {
                return GsonUtils.fromJson(GroupShareRoomMessageExtra::class.java, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun getGroupSystemNoticeMessageExtra(textMessage: TextMessage?): GroupSystemNoticeMessageExtra? {
        textMessage?.extra?.run {
            if (TextUtils.isEmpty(this)) {
                return null
            }
            try {
                return GsonUtils.fromJson(GroupSystemNoticeMessageExtra::class.java, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun getGroupLocationMessageExtra(textMessage: TextMessage?): GroupLocationMessageExtra? {
        textMessage?.extra?.run {
            if (TextUtils.isEmpty(this)) {
                return null
            }
            try {
                return GsonUtils.fromJson(GroupLocationMessageExtra::class.java, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    // Hidden when the current user is one of the notice's target users
    fun isShowSystemNoticeMessageExtra(message: Message): Boolean {
        // A message with no content is never shown.
        if (message.content == null) {
            return false
        }
        // Only system-notice messages can be hidden; every other type, and a notice whose extra
        // fails to parse or lacks message or target_users, falls through to true.
        if (getGroupMessageType(message.content, GROUP_MESSAGE_SYSTEM_NOTICE)) {
            // The cast cannot fail here because getGroupMessageType returns true only for
            // TextMessage content.
            getGroupSystemNoticeMessageExtra(message.content as TextMessage)?.run {
                this.message?.run {
                    target_users?.forEach {
                        // Ids are compared as strings: with target_users ["12","34"] and current
                        // id "34", the loop returns false on the second element.
                        if (AuthSession.getUserIdString() == it) {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Unlike the other parsers this takes a non-null TextMessage, so Kotlin callers must resolve
     * null content before calling.
     */
    fun getGroupMediaMessageExtra(textMessage: TextMessage): GroupMediaMessageExtra? {
        textMessage.extra?.run {
            if (TextUtils.isEmpty(this)) {
                return null
            }
            try {
                return GsonUtils.fromJson(GroupMediaMessageExtra::class.java, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    @JvmStatic
    fun getGroupMessageType(messageContent: MessageContent?, messageType: Int): Boolean {
        messageContent?.run {
            return when (this) {
                is TextMessage -> {
                    // Messages flagged isDestruct never match any type, even when their extra
                    // carries one.
                    if (!this.isDestruct) {
                        this.extra?.run {
                            if (TextUtils.isEmpty(this)) {
                                return false
                            }
                            try {
                                // JSONObject stores a small whole number as Integer, so the cast
                                // works for {"type":8040}; a missing key or a string value such as
                                // "8040" throws, is printed, and the method then reaches false.
                                return (JSONObject(this)["type"] as Int) == messageType
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    false
                }
                else -> {
                    false
                }
            }
        }
        return false
    }
}
