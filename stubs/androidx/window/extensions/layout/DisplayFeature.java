// Stand-in for the window extensions (androidx.window.extensions.layout, supplied by the device
// vendor at run time, not served): a physical feature of the display.
package androidx.window.extensions.layout;

import android.graphics.Rect;

public interface DisplayFeature {
    Rect getBounds();
}
