package unnamed;

import androidx.work.Worker;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.play_billing.zzie;
import com.stx.xhb.androidx.XBanner;

import java.lang.ref.WeakReference;

/**
 * One Runnable serves several callers, with kind selecting the target type and the action.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(ServiceCallbackOwner owner, ServiceCallTask task) {
        kind = 5;
        target = task;
    }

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
            case 0:
                Worker worker = (Worker) target;
                // Whatever h() throws goes to f.k instead of escaping run; a normal result goes to
                // f.j.
                try {
                    WorkResult result = worker.h();
                    worker.f.j(result);
                } catch (Throwable error) {
                    worker.f.k(error);
                }
                break;
            case 1:
                XBanner xBanner = (XBanner) ((WeakReference) target).get();
                if (xBanner != null) {
                    if (xBanner.g != null) {
                        int currentItem = xBanner.g.getCurrentItem() + 1;
                        xBanner.g.setCurrentItem(currentItem);
                    }
                    // f() runs even when g is null.
                    xBanner.f();
                    break;
                }
                break;
            case 2:
                ApiClientConnection connection = (ApiClientConnection) target;
                connection.resume();
                break;
            case 3:
                GmsServiceClient baseGmsClient = ((ApiClientConnection) ((ViewDelegate) target).target).client;
                // The message starts with the client's runtime class name.
                baseGmsClient.disconnect(baseGmsClient.getClass().getName().concat(" disconnecting because it was signed out."));
                break;
            case 4:
                SignInClientHandler handler = (SignInClientHandler) target;
                // The code 4 is ConnectionResult.SIGN_IN_REQUIRED.
                handler.callbacks.onConnectionResult(new ConnectionResult(4));
                break;
            case 5:
                throw null;
            default:
                // On a timeout the logger state is reset to 0, a TIMEOUT failure is logged, and
                // then TIMEOUT is delivered to the caller.
                BillingConnection billingConnection = (BillingConnection) target;
                BillingEventLogger metricEnvironment = billingConnection.logger;
                metricEnvironment.setState(0);
                ApiResponse2 responseCode = BillingResults.TIMEOUT;
                metricEnvironment.logFailure(responseCode, zzie.EXECUTE_ASYNC_TIMEOUT);
                billingConnection.deliverResult(responseCode);
                break;
        }
    }
}
