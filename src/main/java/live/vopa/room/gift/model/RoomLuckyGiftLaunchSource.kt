package live.vopa.room.gift.model

/**
 * Where a lucky-gift launch starts: the combo button, the gift entry of a sent gift, the sender's
 * seat, the gift panel, or the base of a barrage. The order is the one the room's launch switches
 * on (RoomEffectFragment.playLuckyGiftLaunch: 0 the combo button's muzzle, 1 the sender's seat, or
 * the fallback source for a sender with no seat, with the normal-gift overlay, 2 the fallback source).
 */
enum class RoomLuckyGiftLaunchSource { COMBO_BUTTON, GIFT_ENTRY, SENDER_SEAT, PANEL, BARRAGE_BASE }
