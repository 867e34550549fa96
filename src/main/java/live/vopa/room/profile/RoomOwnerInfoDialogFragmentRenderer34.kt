package live.vopa.room.profile

import live.vopa.base.bean.room.RoomUserInfo

import unnamed.CommonHelper
import unnamed.RoomProfileHelper

/**
 * A null voiceEnabled on userInfo also falls through to the seat lookup.
 */
internal class RoomOwnerInfoDialogFragmentRenderer34(private val receiver: RoomProfileHelper) : (RoomUserInfo?) -> Boolean? {
  override operator fun invoke(userInfo: RoomUserInfo?) = userInfo?.seat?.voiceEnabled ?: CommonHelper.trimToNull(receiver.userId)?.let { userId ->
    // Falls back to the voice switch of the seat held by this user.
    when (CommonHelper.trimToNull(RoomProfileHelper.getSeatList().firstOrNull { seat ->
      seat?.user_id == userId || seat?.user?.id == userId
    }?.voice_switch)) {
      "1" -> true
      "0" -> false
      else -> null
    }
  }
}
