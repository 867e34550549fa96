/*
 * Wraps a camera state so that toString prints it as "[Result: <Value: STATE>]".
 */
package unnamed;

import androidx.camera.core.impl.CameraInternal;

public final class StateResult {
    public final CameraInternal.State state;

    public StateResult(CameraInternal.State state) {
        this.state = state;
    }

    @Override
    public final String toString() {
        return "[Result: <" + ("Value: " + this.state) + ">]";
    }
}
