/*
 * Function used for its effect alone: apply ignores its argument, hands the fixed STREAMING stream
 * state to the stored owner and returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.view.PreviewView;

public final class PreviewStreamObserver implements Function {
    public final androidx.camera.view.a owner;

    public PreviewStreamObserver(androidx.camera.view.a owner) {
        this.owner = owner;
    }

    // Reports the STREAMING state to the owner
    @Override
    public final Object apply(Object obj) {
        PreviewView.StreamState streamState = PreviewView.StreamState.STREAMING;
        this.owner.b(streamState);
        return null;
    }
}
