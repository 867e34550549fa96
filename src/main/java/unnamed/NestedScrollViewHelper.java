/*
 * Passes a frame content velocity to a NestedScrollView and swallows LinkageError, so a runtime
 * that cannot link that method turns the call into a no-op.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public abstract class NestedScrollViewHelper {
    public static void setFrameVelocity(NestedScrollView nestedScrollView, float f) {
        try {
            nestedScrollView.setFrameContentVelocity(f);
        } catch (LinkageError unused) {
        }
    }
}
