/*
 * Chooses a media browser connection by API level: MediaBrowserConnection from API 26 on,
 * MediaBrowserConnectionBase below. Both get the same context, component and callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class MediaBrowserConnector {
  public static final int logLevel;
  public final MediaBrowserConnectionBase impl;

  static {
    logLevel = 0;
    Log.isLoggable("MediaBrowserCompat", 3);
  }

  public MediaBrowserConnector(Context context, ComponentName serviceComponent, DrawableTintHelper selectorCallback) {
    // API 26 is Android 8.0.
    if (Build.VERSION.SDK_INT >= 26) {
      this.impl = new MediaBrowserConnection(context, serviceComponent, selectorCallback);
    } else {
      this.impl = new MediaBrowserConnectionBase(context, serviceComponent, selectorCallback);
    }
  }
}
