/*
 * Bundles an activity with its delegate, plus a window layout info slot that starts null because
 * the constructor never sets it.
 */
package unnamed;

import android.app.Activity;

public final class ActivityComponents {
    public WindowLayoutInfoWrapper windowInfo;
    public final Activity activity;
    public final ActivityDelegate delegate;

    public ActivityComponents(Activity activity, ThreadPolicyExecutor threadPolicyExecutor, ActivityDelegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }
}
