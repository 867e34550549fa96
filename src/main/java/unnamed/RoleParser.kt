package unnamed

import com.blankj.utilcode.util.DeviceUtils
import live.vopa.room.profile.mapper.RoomOwnerRole

/** Device identity for request parameters, and the owner card's role codes. */
object RoleParser {
    /** A stable id for this install's device (utilcode's unique device id, kept across launches). */
    @JvmStatic fun getDeviceId(): String = DeviceUtils.getUniqueDeviceId()

    /**
     * The role behind a viewer_role/target_role code ("owner", "super_manager", "host", "manager",
     * "visitor"), trimmed and in any case; null for a missing or unknown code.
     */
    @JvmStatic fun parse(role: String?): RoomOwnerRole? {
        val code = role?.trim() ?: return null
        return RoomOwnerRole.entries.firstOrNull { it != RoomOwnerRole.UNKNOWN && it.name.equals(code, ignoreCase = true) }
    }
}
