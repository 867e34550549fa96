package unnamed;

/** Work on a view's media file lease posted to the main thread; kind 1: the animation ended, so the file is given back. */
public final class LeaseAction implements Runnable {
    public final MediaFileLease lease;
    public final int kind;

    public LeaseAction(MediaFileLease lease, int kind) {
        this.lease = lease;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            lease.release();
        }
    }
}
