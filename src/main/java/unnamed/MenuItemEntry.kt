package unnamed

import live.vopa.room.profile.mapper.RoomOwnerMoreMenuMapper.ItemId

/** One visible item of the owner card's more menu, before it becomes a BottomMenuItem. */
data class MenuItemEntry(val itemId: ItemId, val labelRes: Int, val result: MenuActionResult)
