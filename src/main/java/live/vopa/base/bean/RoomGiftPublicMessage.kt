/*
 * Turns two kinds of incoming gift events into one common shape for gift messages on the room's
 * public screen. The global float-screen path checks each field and yields one message or null
 * when anything required is missing or invalid. The room gift path never drops events: it groups
 * list items into send actions and yields one message per group. Both paths normalize text by
 * trimming and fall back to IDs or empty strings, so the resulting fields are never null.
 */
package live.vopa.base.bean

import java.io.Serializable
import unnamed.NumberParser
import unnamed.StringUtils

/**
 * 直播间公屏礼物公共模型
 */
data class RoomGiftPublicMessage(
    val senderUserId: String,
    val senderNickname: String,
    val senderAvatar: String,
    val recipientNicknames: List<String>,
    val giftName: String,
    val giftPicture: String,
    val giftCount: Int
) : Serializable {
    companion object {
        /**
         * 从全局浮屏礼物消息映射礼物公屏消息
         *
         * 规则：
         * 1) 接收者按用户 ID 去重，昵称为空时以用户 ID 代替
         * 2) 若必要字段缺失，直接抛弃（返回 null）
         */
        fun from(message: GlobalGiftFloatScreenMessage): RoomGiftPublicMessage? {
            val sender = message.sender ?: return null
            val senderUserId = sender.userId ?: return null
            // The ID is normalized through a positive Long, so "007" becomes "7"; zero, negative
            // or non-numeric IDs discard the whole message.
            val senderId = NumberParser.parseLongOrNull(senderUserId)?.takeIf { it > 0 }?.toString() ?: return null

            val gift = message.gift ?: return null
            val giftId = gift.id ?: return null
            val giftIdLong = NumberParser.parseLongOrNull(giftId)
            // Gift IDs get the same positivity check but are used only for validation, never
            // stored.
            if (giftIdLong == null || giftIdLong <= 0L) return null

            if (message.number <= 0) return null
            // A name that is only whitespace counts as missing.
            val giftName = StringUtils.trim(gift.name.orEmpty()).toString().takeIf { it.isNotEmpty() } ?: return null

            // Deduplication compares raw userId strings before normalization, so "007" and "7"
            // both survive and may yield the same nickname twice; entries with a null or invalid
            // ID are dropped after deduplication.
            val recipients = message.recipients.orEmpty()
                .filterNotNull()
                .distinctBy { it.userId }
                .mapNotNull { recipient ->
                    val recipientUserId = recipient.userId ?: return@mapNotNull null
                    val recipientId = NumberParser.parseLongOrNull(recipientUserId)
                        ?.takeIf { it > 0 }
                        ?.toString()
                        ?: return@mapNotNull null
                    // A blank nickname falls back to the normalized ID string, so each kept
                    // recipient contributes exactly one non-empty name.
                    val recipientNickname = StringUtils.trim(recipient.nickname.orEmpty()).toString()
                        .takeIf { it.isNotEmpty() }
                        ?: recipientId
                    recipientNickname
                }

            // A gift with no valid recipient is discarded even if sender and gift are valid.
            if (recipients.isEmpty()) return null

            return RoomGiftPublicMessage(
                senderUserId = senderId,
                senderNickname = sender.nickname
                    ?.let { StringUtils.trim(it).toString() }
                    ?.takeIf { it.isNotEmpty() }
                    ?: senderId,
                senderAvatar = sender.avatarUrl.orEmpty(),
                recipientNicknames = recipients,
                giftName = giftName,
                giftPicture = gift.picture.orEmpty(),
                giftCount = message.number
            )
        }

        /**
         * 从 gift 事件映射礼物公屏消息
         *
         * 规则：
         * 1) 先按“同一送礼动作”归并（同发送方 + 同礼物信息）
         * 2) 每个动作只保留 1 个发送者头像
         * 3) 收礼人只保留昵称，并对同动作收礼人去重
         */
        @JvmStatic
        fun from(message: RoomGiveGiftModel): List<RoomGiftPublicMessage> {
            val giftList = message.gift_list.orEmpty()
            // An empty or null list gives an empty result rather than null.
            if (giftList.isEmpty()) return emptyList()

            // groupBy keeps the order in which each key first appears, so output follows the first
            // item of each send action.
            return giftList
                .groupBy { GiftGroupKey(it) }
                .map { (key, groupedItems) ->
                    val senderUserId = key.senderUserId.toString()
                    val senderNickname = key.senderNickname

                    val senderAvatars = groupedItems
                        .mapNotNull { item ->
                            item.head_picture
                                ?.let { StringUtils.trim(it).toString() }
                                ?.takeIf { it.isNotEmpty() }
                        }
                    // The first non-blank trimmed avatar in the group wins; only if none exists
                    // does the event-level head picture apply.
                    val senderAvatar = senderAvatars.firstOrNull()
                        ?: message.head_picture.orEmpty()

                    // Unlike the float-screen path, this recipient list may end up empty, and the
                    // message is still emitted.
                    val recipients = groupedItems
                        .mapNotNull { item ->
                            item.nickname_to
                                ?.let { StringUtils.trim(it).toString() }
                                ?.takeIf { it.isNotEmpty() }
                        }
                        .distinct()

                    RoomGiftPublicMessage(
                        senderUserId = senderUserId,
                        senderNickname = senderNickname,
                        senderAvatar = senderAvatar,
                        recipientNicknames = recipients,
                        giftName = key.giftName,
                        giftPicture = key.giftPicture,
                        giftCount = key.giftCount.takeIf { it >= 1 } ?: 1
                    )
                }
        }

        /**
         * Items count as the same send action only when all five fields match, so a different
         * count splits them into separate messages.
         */
        data class GiftGroupKey(
            val senderUserId: Int,
            val senderNickname: String,
            val giftName: String,
            val giftPicture: String,
            val giftCount: Int
        ) {
            /**
             * Null names and pictures become empty strings, so a null and an empty value group
             * together.
             */
            constructor(gift: RoomGiveGiftModel.GiftListBean) : this(
                senderUserId = gift.user_id_from,
                senderNickname = gift.nickname_from.orEmpty(),
                giftName = gift.gift_name.orEmpty(),
                giftPicture = gift.picture.orEmpty(),
                giftCount = gift.number
            )
        }
    }
}
