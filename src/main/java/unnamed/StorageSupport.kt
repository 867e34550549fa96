package unnamed

import android.os.Build

/** Storage capability of the running system. */
object StorageSupport {
    /** API level the storage code branches on (scoped storage from 29). */
    @JvmField
    val LEVEL: Int = Build.VERSION.SDK_INT
}
