/*
 * True only when userId is non-null, StringUtils.isEmpty reports it non-empty, and isSelf is
 * false.
 */
package live.vopa.room.profile

import unnamed.RoomProfileHelper
import unnamed.StringUtils

internal class RoomOwnerInfoDialogFragmentRenderer32(private val receiver: RoomProfileHelper) : () -> Boolean {
  override operator fun invoke() = receiver.userId.let { userId -> userId != null && !StringUtils.isEmpty(userId) } && !receiver.isSelf
}
