package live.vopa.room.settings.administrators

import unnamed.RoomUserItem

/**
 * Reference to RoomUserItem.userId, shared as one key selector.
 */
internal object RoomAdministratorsViewModelLoadManagersUserIdProperty {
    val USER_ID_PROPERTY = RoomUserItem::userId
}
