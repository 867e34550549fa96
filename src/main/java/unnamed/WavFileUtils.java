/*
 * Builds .wav file paths inside a wav folder under the app's external cache directory; that folder
 * is computed once, when the class loads. resolveWavPath adds the extension, creates the folder if
 * it is missing, and joins the folder with the file name.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

public abstract class WavFileUtils {
    public static final String WAV_DIR;

    static {
        // R8 left an unused read of StorageConfig.mode here (a class-init trigger); no StorageConfig is in the tree.
        String absolutePath = "";
        // If storage is not mounted or there is no external cache directory, an empty string is
        // joined in place of the cache path.
        if (CommonHelper.isExternalStorageMounted()) {
            File externalCacheDir = ToastUtils2.getContext().getExternalCacheDir();
            if (externalCacheDir != null) {
                absolutePath = externalCacheDir.getAbsolutePath();
            }
        }
        WAV_DIR = HashUtils.join("/", absolutePath, "/wav/");
    }

    public static String resolveWavPath(String str) {
        if (Environment.getExternalStorageState().equals("mounted")) {
            if (Environment.getExternalStorageState().equals("mounted")) {
                // For example, "voice" becomes "voice.wav", while "a.wav" stays unchanged.
                if (!str.endsWith(".wav")) {
                    str = str.concat(".wav");
                }
                File file = new File(WAV_DIR);
                if (!file.exists()) {
                    file.mkdirs();
                }
                return FragmentTransactions.joinPath(WAV_DIR, str);
            }
            return "";
        }
        // When storage is not mounted, throwIllegalState is called; the null return is reached
        // only if that call returns normally.
        MultiCaseDispatcher.throwIllegalState("sd card no found");
        return null;
    }
}
