package unnamed;

/**
 * Follows an mp4 effect played from the assets (AnimFileLoader.playFromAssets): its start, its end
 * and a failure; a playback error is reported as a failure.
 */
public interface AnimCallback extends AnimErrorCallback {
    void onStart();

    void onFinished();

    void onFailed();

    @Override
    default void onAnimError() {
        onFailed();
    }
}
