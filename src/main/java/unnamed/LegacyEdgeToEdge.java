/*
 * Edge-to-edge styling for a window. It lets content draw behind transparent status and navigation
 * bars and picks the bar icon appearance from two flags. Both BarStyle arguments are ignored.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class LegacyEdgeToEdge extends EdgeToEdgeImpl {
  public LegacyEdgeToEdge() {
  }

  @Override
  public void applyWindowStyle(BarStyle systemBarStyle, BarStyle navigationBarStyle,
      Window window, View view, boolean navigationBarContrastOverride,
      boolean statusBarContrastOverride) {
    StateFlowFactory.setDecorFitsSystemWindows(window, false);
    window.setStatusBarColor(0);
    window.setNavigationBarColor(0);

    InsetsControllerCompat insetsControllerCompat = new InsetsControllerCompat(window, view);
    // A true flag passes false here, so that bar gets light icons; a false flag gives dark ones.
    insetsControllerCompat.setAppearanceLightNavigationBars(!navigationBarContrastOverride);
    insetsControllerCompat.setAppearanceLightStatusBars(!statusBarContrastOverride);
  }
}
