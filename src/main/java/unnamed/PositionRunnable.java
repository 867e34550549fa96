/*
 * Deferred task on a PictureFragment, chosen by type. Type 0 passes the fragment's currentPosition
 * to its recyclerView through m0 and records it as the last visible position. Any other value runs
 * applyPendingUpdate.
 */
package unnamed;

public final class PositionRunnable implements Runnable {
    public final int type;
    public final PictureFragment fragment;

    public PositionRunnable(PictureFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
        case 0:
            // currentPosition is read when the task runs, not when it was built.
            PictureFragment fragment = this.fragment;
            fragment.recyclerView.m0(fragment.currentPosition);
            PictureFragment fragment2 = this.fragment;
            fragment2.recyclerView.setLastVisiblePosition(fragment2.currentPosition);
            return;
        default:
            this.fragment.applyPendingUpdate();
        }
    }
}
