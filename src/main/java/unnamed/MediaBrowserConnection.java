/*
 * Adds nothing of its own. It passes the context, component name and helper straight to
 * BaseMediaBrowserConnection.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class MediaBrowserConnection extends BaseMediaBrowserConnection {
    public MediaBrowserConnection(Context context, ComponentName componentName, DrawableTintHelper drawableTintHelper) {
        super(context, componentName, drawableTintHelper);
    }
}
