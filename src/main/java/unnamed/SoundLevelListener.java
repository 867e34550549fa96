package unnamed;

/**
 * Receives the speaking levels RtcManager reports about twice a second: one call per speaker,
 * with the level (0 to 255) and the speaker's user id.
 */
public interface SoundLevelListener {
    void onSoundLevel(int level, String userId);
}
