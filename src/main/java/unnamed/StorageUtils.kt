package unnamed

import android.os.Environment

/** Shared external storage checks. */
object StorageUtils {
    /** True while shared external storage is mounted for reading and writing. */
    @JvmStatic
    fun isExternalStorageMounted(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}
