package unnamed

import android.os.Build
import androidx.annotation.RequiresApi

/** Before the room keep-alive channel is built (RoomHeartService, API 26+): its channel group must exist. */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationApi {
    @JvmStatic
    fun ensureSupported() = NotificationSetup.ensureChannelGroup()
}
