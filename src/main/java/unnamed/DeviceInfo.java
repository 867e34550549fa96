/*
 * Immutable snapshot of one window's layout measurements: its orientation, the heights of the
 * status bar, navigation bar and toolbar, and three screen heights. equals, hashCode and toString
 * each cover all eight fields. Two snapshots are equal only when they refer to equal windows and
 * every flag and height matches.
 */
package unnamed;

import android.view.Window;

public final class DeviceInfo {
   public final boolean isPortrait;
   public final int navigationBarHeight;
   public final int screenHeight;
   public final int screenWithoutNavigationHeight;
   public final int screenWithoutSystemUiHeight;
   public final int statusBarHeight;
   public final int toolbarHeight;
   public final Window window;

   public DeviceInfo(Window window, boolean isPortrait, int statusBarHeight, int navigationBarHeight, int toolbarHeight, int screenHeight, int screenWithoutSystemUiHeight, int screenWithoutNavigationHeight) {
      // Rejects a null window with NullPointerException. hashCode relies on window being non-null,
      // because it calls window.hashCode() directly.
      window.getClass();
      this.window = window;
      this.isPortrait = isPortrait;
      this.statusBarHeight = statusBarHeight;
      this.navigationBarHeight = navigationBarHeight;
      this.toolbarHeight = toolbarHeight;
      this.screenHeight = screenHeight;
      this.screenWithoutSystemUiHeight = screenWithoutSystemUiHeight;
      this.screenWithoutNavigationHeight = screenWithoutNavigationHeight;
   }

   @Override
   public final boolean equals(Object object) {
      if (this != object) {
         if (object instanceof DeviceInfo) {
            DeviceInfo other = (DeviceInfo)object;
            // The window is compared through Equality.areEqual, and every other field with ==, so
            // heights in pixels must match exactly.
            if (Equality.areEqual(this.window, other.window)
               && this.isPortrait == other.isPortrait
               && this.statusBarHeight == other.statusBarHeight
               && this.navigationBarHeight == other.navigationBarHeight
               && this.toolbarHeight == other.toolbarHeight
               && this.screenHeight == other.screenHeight
               && this.screenWithoutSystemUiHeight == other.screenWithoutSystemUiHeight
               && this.screenWithoutNavigationHeight == other.screenWithoutNavigationHeight) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order. The window's hash times 31 seeds the chain, then
      // isPortrait and each height are passed in turn with 31 at every level. The outermost step
      // adds Integer.hashCode(screenWithoutNavigationHeight), which is that int value itself.
      return Integer.hashCode(this.screenWithoutNavigationHeight)
         + HashUtils.hashInt(
            this.screenWithoutSystemUiHeight,
            HashUtils.hashInt(
               this.screenHeight,
               HashUtils.hashInt(this.toolbarHeight, HashUtils.hashInt(this.navigationBarHeight, HashUtils.hashInt(this.statusBarHeight, FormatUtil.hashBoolean(this.window.hashCode() * 31, 31, this.isPortrait), 31), 31), 31),
               31
            ),
            31
         );
   }

   @Override
   public final String toString() {
      // The output uses shortened labels such as statusBarH and screenH. The FormatUtil helpers
      // append the remaining label and value pairs and close with ")".
      StringBuilder builder = new StringBuilder("DeviceInfo(window=");
      builder.append(this.window);
      builder.append(", isPortrait=");
      builder.append(this.isPortrait);
      builder.append(", statusBarH=");
      FormatUtil.appendTwo(builder, this.statusBarHeight, ", navigationBarH=", this.navigationBarHeight, ", toolbarH=");
      FormatUtil.appendTwo(builder, this.toolbarHeight, ", screenH=", this.screenHeight, ", screenWithoutSystemUiH=");
      return FormatUtil.appendTwoAndClose(builder, this.screenWithoutSystemUiHeight, ", screenWithoutNavigationH=", this.screenWithoutNavigationHeight, ")");
   }
}
