/*
 * Facade over a version-specific insets controller chosen once at construction; every public
 * method forwards unchanged to impl.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerCompat {

    public final InsetsControllerImpl impl;

    /**
     * Picks by SDK level: 35 and up, 30 to 34, 26 to 29, and below 26 each get their own
     * implementation; only the API 35 and 30 ones receive this wrapper.
     */
    public InsetsControllerCompat(Window window, View view) {
        ViewHelper viewHelper = new ViewHelper(view);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            impl = new InsetsControllerApi35(window, this, viewHelper);
        } else if (sdk >= 30) {
            impl = new InsetsControllerApi30(window, this, viewHelper);
        } else if (sdk >= 26) {
            impl = new InsetsControllerApi26(window, viewHelper);
        } else {
            impl = new InsetsControllerBase(window, viewHelper);
        }
    }

    public final void setAppearanceLightStatusBars(boolean isLight) {
        impl.setAppearanceLightStatusBars(isLight);
    }

    public final void setAppearanceLightNavigationBars(boolean isLight) {
        impl.setAppearanceLightNavigationBars(isLight);
    }

    public void addOnControllableInsetsChangedListener(ControllableInsetsListener listener) {
        impl.addOnControllableInsetsChangedListener(listener);
    }

    public void removeOnControllableInsetsChangedListener(ControllableInsetsListener listener) {
        impl.removeOnControllableInsetsChangedListener(listener);
    }

    /**
     * WindowInsetsController exists from API 30, so this constructor only chooses between the API
     * 35 and API 30 implementations, building the ViewHelper from the controller.
     */
    public InsetsControllerCompat(WindowInsetsController insetsController) {
        if (Build.VERSION.SDK_INT >= 35) {
            impl = new InsetsControllerApi35(insetsController, this,  new ViewHelper(insetsController));
        } else {
            impl = new InsetsControllerApi30(insetsController, this,  new ViewHelper(insetsController));
        }
    }

}
