package unnamed;

/**
 * Receives start, stop, cancel, error and event notifications for playback.
 */
public interface PlaybackCallback {
    void onStart();

    void onStop();

    void onError(int policyIdentifier, String violation);

    void onCancel2();

    void onEvent(int policyIdentifier, PlaybackEvent granted);

    boolean isHandled(PlaybackEvent denied);
}
