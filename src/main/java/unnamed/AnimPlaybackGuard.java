package unnamed;

/** Asked before an mp4 effect starts: false when whatever would show it has gone away. */
public interface AnimPlaybackGuard {
    boolean canPlay();
}
