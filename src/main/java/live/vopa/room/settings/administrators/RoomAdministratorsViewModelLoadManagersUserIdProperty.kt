package live.vopa.room.settings.administrators

import unnamed.ManagerItem

/**
 * Reference to ManagerItem.userId, shared as one key selector.
 */
internal object RoomAdministratorsViewModelLoadManagersUserIdProperty {
    val USER_ID_PROPERTY = ManagerItem::userId
}
