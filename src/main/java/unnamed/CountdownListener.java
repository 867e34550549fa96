package unnamed;

/** Tick listener of an {@link InviteCountdown}: owner is the screen whose countdown text it updates. */
public final class CountdownListener {
    public final Object owner;

    public CountdownListener(Object owner) {
        this.owner = owner;
    }
}
