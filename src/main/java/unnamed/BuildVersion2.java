/*
 * Caches whether the device runs API level 28 or higher.
 */
package unnamed;

import android.os.Build;

public abstract class BuildVersion2 {
  public static final boolean isAtLeastP = Build.VERSION.SDK_INT >= 28;
}
