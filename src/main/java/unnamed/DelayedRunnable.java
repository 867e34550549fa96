package unnamed;

import com.stx.xhb.androidx.XBanner;

import java.lang.ref.WeakReference;

/**
 * One Runnable serves several callers, with kind selecting the target type and the action.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    // DelayedRunnable(ServiceCallbackOwner, ServiceCallTask), kind 5: Play services internals (library).

    public DelayedRunnable(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }


    /**
     * Holds the banner weakly, so a pending post does not keep it alive; run does nothing once it
     * has been collected.
     */
    public DelayedRunnable(XBanner xBanner){
        kind = 1;
        target = new WeakReference<>(xBanner);
    }

    @Override
    public final void run() {
        switch (kind){
            // case 0: androidx.work Worker's doWork runnable (library internals, merged in by R8)
            // case 1: XBanner's auto-switch task (library internals; the served XBanner runs its own)
            // cases 2-4: Play services GoogleApiClient/BaseGmsClient connection internals (library)
            // case 5 and default: Play billing BillingClient's async timeout task (library)
            default:
                break;
        }
    }
}
