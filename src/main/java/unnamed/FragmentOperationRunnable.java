/*
 * Runnable that passes the stored fragment to the stored manager's c method. Both branches of the
 * mode switch do the same work. When z.M(2) returns true, the manager's toString is called and its
 * result discarded. Then c runs with the fragment. The mode value therefore does not change what
 * run does.
 */
package unnamed;

public final class FragmentOperationRunnable implements Runnable {

    public final int mode;
    public final androidx.fragment.app.h0 manager;
    public final androidx.fragment.app.g fragment;

    public FragmentOperationRunnable(androidx.fragment.app.h0 manager, androidx.fragment.app.g fragment, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                androidx.fragment.app.h0 currentManager = manager;
                androidx.fragment.app.g currentFragment = fragment;
                if (androidx.fragment.app.z.M(2)) {
                    currentManager.toString();
                }
                currentManager.c(currentFragment);
                return;
            default:
                androidx.fragment.app.h0 defaultManager = manager;
                androidx.fragment.app.g defaultFragment = fragment;
                if (androidx.fragment.app.z.M(2)) {
                    defaultManager.toString();
                }
                defaultManager.c(defaultFragment);
                return;
        }
    }
}
