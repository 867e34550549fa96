/*
 * A single Function1 whose constructor kind picks one of many small, unrelated lambdas. They cover
 * database delete and cursor reads, a dark-mode check, display-string formatting, seat-request
 * onApplied callbacks that update the room's apply count, resetting a profile card's views, and
 * mapping room managers to ManagerItem. Each branch casts param to the type it expects and throws
 * ClassCastException on anything else. Kinds 0 and 26 return Unit, and any kind not matched by a
 * branch treats param as a File and reports whether it is a directory.
 */
package unnamed

import android.content.res.Resources
import java.io.File
import live.vopa.base.bean.AgreeRowWheatApplyBean
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.LuckyGiftUser
import live.vopa.base.bean.RoomInfoBean
import live.vopa.base.bean.RoomInfoResp
import live.vopa.base.bean.RoomSeatSnapshot
import live.vopa.base.bean.room.queue.SeatMicBean
import live.vopa.base.manager.RoomManager
import live.vopa.base.net.room.RoomRepository
import live.vopa.base.net.room.queue.RoomQueueRepository
import live.vopa.biz.profile.bindTrailingActivityTags
import live.vopa.biz.profile.bindWrappingProfileLabelIcons
import live.vopa.core.ui.widget.avatar.AvatarFrameView
import live.vopa.core.ui.widget.avatar.FramedAvatarView

/**
 * The kind is fixed at construction, and the instance holds no other state, so one instance can be
 * reused freely.
 */
class SeatLambdaDispatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? = when (kind) {
        26 -> Unit
        25 -> {
            // Kind 25 deletes every row of userhometable and returns null.
            val sessionAsMutableList =
                (param as DatabaseSession).openStatement("DELETE FROM userhometable")
            try {
                sessionAsMutableList.step()
                null
            } finally {
                // The statement is closed even when step throws.
                sessionAsMutableList.close()
            }
        }

        24 -> {
            val query = param as QueryCursor
            // Kind 24 reads column 0 of each row as a Long truncated to Int. Duplicates collapse,
            // so rows 3, 3 and 5 give {3, 5}.
            buildSet {
                while (query.step()) {
                    add(query.getLong(0).toInt())
                }
            }
        }

        // Kind 23 advances the cursor once and returns step's result.
        23 -> {
            (param as QueryCursor).step()
        }

        22 -> {
            // Masking with 48 keeps Configuration's night-mode bits, and 32 is UI_MODE_NIGHT_YES,
            // so this is true only in dark mode.
            val uiMode = (param as Resources).configuration.uiMode and 48
            uiMode == 32
        }

        21 -> {
            // If both the nickname and user_id are null, the result is the empty string.
            val user = param as LuckyGiftUser
            // Falls back to the user id when the nickname is missing or blank
            user.nickname?.takeIf { !it.isBlank() } ?: user.user_id ?: ""
        }

        20 -> {
            param as RoomInfoResp
            Unit
        }

        19 -> {
            val authInfo = param as AuthLoginUserInfo
            // Returns a copy with secondPassword set to 1 and leaves the passed object as it was.
            authInfo.copy(secondPassword = 1)
        }

        18 -> {
            // Kind 18 is a null test, and kind 17 returns param unchanged.
            param == null
        }

        17 -> {
            param
        }

        16 -> {
            (param as Sequence<*>).iterator()
        }

        15 -> {
            // SeatVoicePermissionStore.describe's entry format.
            (param as MutableMap.MutableEntry<*, *>).let { "${it.key}:${it.value}" }
        }

        14 -> {
            // androidx.savedstate's own SparseArray serializer factory (SavedStateConfiguration's serializers module); the served library runs its copy.
            Unit
        }

        13 -> {
            // Kind 13 swallows the exception and returns Unit.
            param as Exception
            Unit
        }

        12 -> {
            val list = param as List<*>
            IteratorProvider(list, 1)
        }

        11 -> {
            // A seat request's default onApplied: the synced snapshot needs nothing more.
            param as RoomSeatSnapshot
            Unit
        }

        10 -> {
            // RoomRepository.seatRequest's default onApplied.
            param as RoomSeatSnapshot
            Unit
        }

        // A missing apply counts as 0.
        9 -> {
            // RoomRepository.agreeApply's onApplied.
            RoomManager.updateRoomApplyCount((param as AgreeRowWheatApplyBean).apply?.count ?: 0)
        }

        8 -> {
            // RoomQueueRepository.seatRequest's default onApplied.
            param as RoomSeatSnapshot
            Unit
        }

        7 -> {
            // RoomQueueRepository.applyMicWheat's onApplied.
            RoomManager.updateRoomApplyCount((param as SeatMicBean).list)
        }

        6 -> {
            // RoomQueueRepository.audienceApplyMicWheat's onApplied.
            RoomManager.updateRoomApplyCount((param as SeatMicBean).list)
        }

        5 -> {
            // RoomQueueRepository.audienceCancelMicWheat's onApplied.
            RoomManager.updateRoomApplyCount((param as SeatMicBean).list)
        }

        // Kind 4 resets a profile card for reuse: labels, activity tags, avatars and frames are
        // cleared, and the action list is detached and emptied.
        4 -> {
            val ownerInfo = param as RoomProfileCardBinder
            val binding = ownerInfo.binding

            val emptyProfileLabels = emptyList<Nothing>()

            binding.labelIconContainer.bindWrappingProfileLabelIcons(
                emptyProfileLabels
            )
            // Tags are placed right after wealthBackgroundImage. If that view is absent,
            // indexOfChild gives -1, so they start at 0.
            binding.badgeContainer.bindTrailingActivityTags(
                binding.badgeContainer.indexOfChild(binding.wealthBackgroundImage) + 1,
                emptyProfileLabels,
                0,
                0,
                0
            )

            // The header binding is cast to ItemBinding2, and its views to the avatar and frame
            // types, so a different header layout throws here.
            val headerBinding = ownerInfo.headerViewHolder.target as ItemBinding2
            val firstAvatar = headerBinding.firstView as FramedAvatarView
            val secondAvatar = headerBinding.fourthView as FramedAvatarView
            firstAvatar.resetAvatar()
            secondAvatar.resetAvatar()
            val firstFrame = headerBinding.thirdView as AvatarFrameView
            val secondFrame = headerBinding.fifthView as AvatarFrameView
            firstFrame.clear()
            secondFrame.clear()

            binding.avatar.resetAvatar()
            binding.cpPartnerAvatar.resetAvatar()
            binding.actionList.adapter = null

            val labelAdapter = ownerInfo.actionAdapter
            val adapterItems = labelAdapter.items
            // Adding the empty list after clear leaves the items empty, and notifyDataSetChanged
            // redraws the adapter.
            adapterItems.clear()
            adapterItems.addAll(emptyProfileLabels)
            labelAdapter.notifyDataSetChanged()
        }

        // Kind 3 returns null for a fragment attached directly to an activity.
        3 -> {
            (param as androidx.fragment.app.Fragment).parentFragment
        }

        2 -> {
            val entry = param as Map.Entry<*, *>
            val key = entry.key as String
            val intValue = (entry.value as Number).toInt()
            // A count of 1 or less shows the key alone, so ("Rose", 1) gives "Rose" and ("Rose",
            // 3) gives "Rose x3".
            if (intValue <= 1) {
                key
            } else {
                "$key x$intValue"
            }
        }

        1 -> {
            // Kind 1 throws IllegalArgumentException on a null room. A null manager_list yields an
            // empty list.
            val it = requireNotNull(param as RoomInfoBean?)

            val managers = it.manager_list ?: emptyList()
            val items =
                ArrayList<ManagerItem>(managers.size)
            for (managerBean in managers) {
                val userId = managerBean.user_id
                val number = userId?.toLongOrNull()
                // Every user_id must parse as a positive Long, or the whole mapping throws. For
                // example, "0" or "abc" fails, which is why the !! below cannot fail.
                require(number != null && number > 0L)
                val yy = ManagerItem(
                    managerBean.user_id!!,
                    managerBean.user_code.toString(),
                    managerBean.nickname ?: "",
                    managerBean.head_picture,
                    managerBean.special?.avatarSpecial,
                    managerBean.special?.nameSpecial,
                    managerBean.type,
                    managerBean.is_complain == 1,
                    managerBean.is_want == 1
                )
                items.add(yy)
            }
            items
        }

        0 -> Unit
        else -> (param as File).isDirectory
    }

}
