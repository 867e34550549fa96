package unnamed

import com.blankj.utilcode.util.DeviceUtils

/** Device identity for request parameters. */
object RoleParser {
    /** A stable id for this install's device (utilcode's unique device id, kept across launches). */
    @JvmStatic fun getDeviceId(): String = DeviceUtils.getUniqueDeviceId()
}
