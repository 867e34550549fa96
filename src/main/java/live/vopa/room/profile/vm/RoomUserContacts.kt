package live.vopa.room.profile.vm

import androidx.annotation.StringRes
import live.vopa.base.R

/** Names shared by the room user card's view model and its screen. */
object RoomUserContacts {
    /** The card's toasts, each with its text. */
    enum class ToastMessage(@StringRes val resId: Int) {
        ROOM_USER_ALREADY_LEFT_ROOM(R.string.room_user_already_left_room),
        ADD_BLACK_LIST_SUCCESS(R.string.add_black_list_success),
        REMOVE_BLACK_LIST_SUCCESS(R.string.remove_black_list_success),
    }
}
