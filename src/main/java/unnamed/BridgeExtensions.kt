package unnamed

import android.os.SystemClock
import com.alibaba.android.arouter.launcher.ARouter

/** Entry points the main shell hands targets to. */
object BridgeExtensions {

    /** Enters room [rid] through RoomJoinActivity; a missing or non-positive id does nothing. */
    @JvmStatic
    fun goToRoom(rid: Long?) {
        if (rid == null || rid <= 0L) return
        ARouter.getInstance().build("/moduleRoom/RoomJoinActivity")
            .withString("roomId", rid.toString())
            .withLong("roomEntryStartedAt", SystemClock.elapsedRealtime())
            .navigation()
    }
}
