package live.vopa.room.settings

import android.os.Bundle

/** A confirmed manager removal, as RoomManagerRemoveConfirmDialogFragment posts it. */
class ManagerRemoval(val roomId: String, val userId: String) {
    companion object {
        /** Null when either id is missing from the result. */
        fun fromBundle(bundle: Bundle): ManagerRemoval? {
            val roomId = bundle.getString("result_room_id") ?: return null
            val userId = bundle.getString("result_user_id") ?: return null
            return ManagerRemoval(roomId.trim(), userId.trim())
        }
    }
}
