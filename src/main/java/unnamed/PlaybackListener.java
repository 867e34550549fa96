package unnamed;

/**
 * Callbacks of one effect played by EffectPlayerView: onStart when the effect becomes visible,
 * onFailed when it cannot be loaded or played, onComplete when it has finished.
 */
public interface PlaybackListener {
    void onStart();

    void onFailed();

    void onComplete();
}
