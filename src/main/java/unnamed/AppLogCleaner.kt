package unnamed

import android.util.Log

/**
 * The log cleaner BaseApp starts on its "AppLogCleaner" thread in the main process (R8 had merged
 * it into SdkInitTask as kind 9): deletes what is older than three days (259,200,000 ms) among the
 * files under CrashLogManager.rootDir and the ".xlog" files directly inside CrashLogManager.mmapDir.
 * Both directories must be set first (BaseApp.onCreate does), else it throws. A file that cannot
 * be deleted is logged and skipped.
 */
class AppLogCleaner : Runnable {
    override fun run() {
        val expiryTime = System.currentTimeMillis() - 259_200_000L
        val mmapDir = CrashLogManager.mmapDir ?: throw UninitializedPropertyAccessException("mmapDir")
        val xlogFiles = mmapDir.listFiles()?.filter { it.isFile && it.name.endsWith(".xlog") }.orEmpty()
        val rootDir = CrashLogManager.rootDir ?: throw UninitializedPropertyAccessException("rootDir")
        (rootDir.walk().filter { it.isFile } + xlogFiles.asSequence())
            .filter { it.lastModified() < expiryTime }
            .forEach { file ->
                if (!file.delete()) {
                    Log.e("AppLogManager", "delete expired log failed: " + file.absolutePath)
                }
            }
    }
}
