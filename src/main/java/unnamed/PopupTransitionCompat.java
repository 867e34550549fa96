/*
 * Static helpers that forward enter and exit transitions to a PopupWindow's own setters, which
 * exist from Android 6.0 (API level 23) on.
 */
package unnamed;

import android.transition.Transition;
import android.widget.PopupWindow;

public abstract class PopupTransitionCompat {
    public static void setEnterTransitionCompat(PopupWindow popupWindow, android.transition.Transition transition) {
        popupWindow.setEnterTransition(transition);
    }

    public static void setExitTransitionCompat(PopupWindow popupWindow, android.transition.Transition transition) {
        popupWindow.setExitTransition(transition);
    }
}
