package unnamed

import android.app.Notification
import android.app.Service
import android.os.Build
import androidx.annotation.RequiresApi

/** API 29+ calls kept out of their callers' classes. */
object ViewFlagsCompat {
    /** Starts [service] in the foreground with notification id 1 and the given foreground service types. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun startForegroundWithType(service: Service, notification: Notification, serviceType: Int) =
        service.startForeground(1, notification, serviceType)
}
