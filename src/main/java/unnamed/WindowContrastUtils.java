/*
 * Static pass-through wrappers for platform setters. They switch a Window's status or navigation
 * bar contrast enforcement, set an Intent's identifier, and zero a NumberPicker's selection
 * divider height. Each of these setters exists only from Android 10 (API 29), so callers must
 * check the SDK level first.
 */
package unnamed;

import android.content.Intent;
import android.view.Window;
import android.widget.NumberPicker;

public abstract class WindowContrastUtils {
    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static void setIntentIdentifier(Intent intent, String identifier) {
        intent.setIdentifier(identifier);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void hideSelectionDivider(NumberPicker number) {
        number.setSelectionDividerHeight(0);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    /**
     * Makes the same call as disableNavigationBarContrast; likewise,
     * disableStatusBarContrastEnforced matches disableStatusBarContrast.
     */
    public static void disableNavigationBarContrastEnforced(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static void disableStatusBarContrastEnforced(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
