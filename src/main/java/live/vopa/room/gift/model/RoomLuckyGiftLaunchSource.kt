package live.vopa.room.gift.model

/**
 * Where a lucky-gift launch starts: the gift panel, its combo button, the sender's seat, the base
 * of a barrage, or the gift entry of a received gift.
 */
enum class RoomLuckyGiftLaunchSource { PANEL, COMBO_BUTTON, SENDER_SEAT, BARRAGE_BASE, GIFT_ENTRY }
