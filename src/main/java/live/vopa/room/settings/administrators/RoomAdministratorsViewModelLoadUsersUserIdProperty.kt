package live.vopa.room.settings.administrators

import unnamed.RoomUserItem

/**
 * Reference to RoomUserItem.userId, passed to mergePage as the item key.
 */
internal object RoomAdministratorsViewModelLoadUsersUserIdProperty {
    val USER_ID_PROPERTY = RoomUserItem::userId
}
