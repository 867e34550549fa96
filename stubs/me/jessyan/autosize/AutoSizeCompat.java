// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): applies the design-width density.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        int designWidth = AutoSize.designWidthInDp;
        if (designWidth <= 0 || AutoSize.systemDensity == 0f) return;
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int screenWidth = Math.min(system.widthPixels, system.heightPixels);
        float density = screenWidth / (float) designWidth;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        // Keeps the user's font scale.
        metrics.scaledDensity = density * (AutoSize.systemScaledDensity / AutoSize.systemDensity);
    }
}
