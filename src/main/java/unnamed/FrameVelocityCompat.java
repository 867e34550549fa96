/*
 * Hands a frame content velocity to the View's setFrameContentVelocity in one static call.
 */
package unnamed;

import android.view.View;

public abstract class FrameVelocityCompat {

    public static void applyFrameVelocity(View view0, float velocity) {
        try {
            view0.setFrameContentVelocity(velocity);
        }
        // Platforms without this method are ignored.
        catch (LinkageError unused_ex) {
        }
    }
}
