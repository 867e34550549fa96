package unnamed;

/** No load running and none asked for since the last reset. */
public final class IdleLoadState implements LoadState {
    public static final IdleLoadState INSTANCE = new IdleLoadState();

    private IdleLoadState() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
