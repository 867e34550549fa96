/*
 * Groups the gift tab's toast cases: each ToastMessage value carries the string resource id whose
 * text the toast shows.
 */
package live.vopa.room.gift.tab

import live.vopa.room.R

/**
 * A stateless namespace, so callers reach the enum as GiftTabContacts.ToastMessage.
 */
object GiftTabContacts {
    /** The gift tab's toasts. */
    enum class ToastMessage(val resId: Int) {
        CP_INVITATION_SUBMITTED(R.string.room_gift_cp_invitation_submitted),
        VIP_GIFT_INFO_UNAVAILABLE(R.string.room_vip_gift_info_unavailable),
        CHOOSE_RECIPIENT(R.string.room_gift_choose_recipient),
        CHOOSE_GIFT(R.string.room_gift_choose_gift),
        CP_GIFT_REQUIRES_CONFIRMATION(R.string.room_gift_cp_needs_confirmation),
        LUCKY_GIFT_UNAVAILABLE(R.string.room_gift_lucky_unavailable),
    }
}
