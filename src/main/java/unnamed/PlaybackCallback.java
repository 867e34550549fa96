package unnamed;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.inter.IAnimListener;

/**
 * Receives start, stop, cancel, error and event notifications for playback.
 * VAP's IAnimListener under the names the app's player view implements: onStart is the video's
 * completion (play the next one), onCancel2 its start, onStop its destroy, onError its failure,
 * onEvent a rendered frame and isHandled the config check before playing.
 */
public interface PlaybackCallback extends IAnimListener {
    void onStart();

    void onStop();

    void onError(int policyIdentifier, String violation);

    void onCancel2();

    void onEvent(int policyIdentifier, AnimConfig granted);

    boolean isHandled(AnimConfig denied);

    @Override
    default boolean onVideoConfigReady(AnimConfig config) {
        return isHandled(config);
    }

    @Override
    default void onVideoStart() {
        onCancel2();
    }

    @Override
    default void onVideoRender(int frameIndex, AnimConfig config) {
        onEvent(frameIndex, config);
    }

    @Override
    default void onVideoComplete() {
        onStart();
    }

    @Override
    default void onVideoDestroy() {
        onStop();
    }

    @Override
    default void onFailed(int errorType, String errorMsg) {
        onError(errorType, errorMsg);
    }
}
