package unnamed

import android.os.Environment

/** State of the shared external storage. */
object ExternalStorage {
    /** True when external storage is mounted read-write. */
    @JvmStatic
    fun isWritable(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}
