package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A Runnable holding two values; kind picks what it does. 16: the fragment's view (first) has
 * laid out, so the fragment (second) starts its postponed enter transition.
 */
public final class PairRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                ((Fragment) second).startPostponedEnterTransition();
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
