package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Offline copies of remote pages, one folder per origin under
 * noBackupFilesDir/core_web_offline/_remote_origin/.
 */
public final class OfflineCache {
    private OfflineCache() {
    }

    /** Folder name of the url's origin, e.g. "https_example.com_443". */
    public static String originKey(Uri url) {
        String scheme = url.getScheme() == null ? "" : url.getScheme().toLowerCase();
        String host = url.getHost() == null ? "" : url.getHost().toLowerCase();
        int port = url.getPort();
        if (port == -1) {
            port = "https".equals(scheme) ? 443 : "http".equals(scheme) ? 80 : 0;
        }
        return (scheme + "_" + host + "_" + port).replaceAll("[^A-Za-z0-9._-]", "_");
    }

    /** Whether the url is http(s) and its origin has an offline folder. */
    public static boolean hasCachedCopy(Context context, Uri url) {
        String scheme = url.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme) || url.getHost() == null) {
            return false;
        }
        File offlineDir = new File(context.getApplicationContext().getNoBackupFilesDir(), "core_web_offline");
        return new File(offlineDir, "_remote_origin/" + originKey(url)).isDirectory();
    }
}
