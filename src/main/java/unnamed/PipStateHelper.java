/*
 * Calls isTransitioningToPip on a picture-in-picture UI state and ignores the result.
 */
package unnamed;

import android.app.PictureInPictureUiState;

public abstract class PipStateHelper {
    public static void checkTransitioning(PictureInPictureUiState state) {
        state.isTransitioningToPip();
    }
}
