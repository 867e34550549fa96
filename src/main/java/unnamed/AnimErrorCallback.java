package unnamed;

/** Told when an mp4 effect could not be played (missing file, failed download or decoder error). */
public interface AnimErrorCallback {
    void onAnimError();
}
