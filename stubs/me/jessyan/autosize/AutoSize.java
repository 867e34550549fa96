// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): reads the design width from the
// manifest meta-data and scales DisplayMetrics so that this width in dp fills the screen.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSize {
    static volatile int designWidthInDp;
    static volatile float systemDensity;
    static volatile float systemScaledDensity;

    private AutoSize() {
    }

    /** Reads meta-data "design_width_in_dp" once; without it densities stay as the system set them. */
    public static void checkAndInit(Application application) {
        if (systemDensity != 0f) return;
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        systemDensity = system.density;
        systemScaledDensity = system.scaledDensity;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) designWidthInDp = meta.getInt("design_width_in_dp", 0);
        } catch (PackageManager.NameNotFoundException ignored) {
            designWidthInDp = 0;
        }
        AutoSizeCompat.autoConvertDensityOfGlobal(application.getResources());
    }
}
