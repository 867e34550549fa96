package unnamed;

/**
 * Guards a room face effect: it may still start only while no reset happened since it was queued
 * (FaceAnimManager.reset bumps the generation when the room is left or re-entered).
 */
public final class FaceAnimCallback implements AnimPlaybackGuard {
    public final FaceAnimManager manager;
    public final int generation;
    public final int kind;

    public FaceAnimCallback(FaceAnimManager manager, int generation, int kind) {
        this.manager = manager;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public boolean canPlay() {
        return manager.generation == generation;
    }
}
