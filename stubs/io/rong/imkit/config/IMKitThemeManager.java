// Stand-in for the RongCloud IM SDK (not served by any registry): resolves the kit's themed resources.
package io.rong.imkit.config;

import android.content.Context;
import android.util.TypedValue;

public class IMKitThemeManager {
    /** The resource a theme attribute points to; a plain resource id is returned as it is. */
    public static int getAttrResId(Context context, int attrOrResId) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attrOrResId, value, true)) return value.resourceId;
        return attrOrResId;
    }
}
