package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The installed app's version, read from its package info. */
public final class AppVersionUtils {
    private AppVersionUtils() {
    }

    /** The version name, or "" when the package info cannot be read. */
    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The version code, or -1 when the package info cannot be read. */
    public static long getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? -1L : info.getLongVersionCode();
    }

    private static PackageInfo packageInfo() {
        Context context = AppContextProvider.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
