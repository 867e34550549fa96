package unnamed;

import live.vopa.base.h5.H5Activity;

/**
 * A user action an H5 page asked for, run on the page's UI thread. Kind 2: the page's
 * onUserCenterBtnClick opens that user's profile.
 */
public final class H5UserAction implements Runnable {
    public final H5Activity activity;
    public final String userId;
    public final int kind;

    public H5UserAction(H5Activity activity, String userId, int kind) {
        this.activity = activity;
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            RouteUtils2.openProfile(userId, false);
            return;
        }
        throw new IllegalStateException("H5UserAction kind " + kind);
    }
}
