package live.vopa.room.settings.administrators

import unnamed.ManagerItem

/**
 * Reference to ManagerItem.userId, passed to mergePage as the item key.
 */
internal object RoomAdministratorsViewModelLoadUsersUserIdProperty {
    val USER_ID_PROPERTY = ManagerItem::userId
}
