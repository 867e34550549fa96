/*
 * Adds nothing to PlayBillingBase and only passes the delegate to its constructor.
 */
package unnamed;

public final class PlayBillingRequest extends PlayBillingBase {
    public PlayBillingRequest(com.google.android.gms.internal.play_billing.j delegate) {
        super(delegate);
    }
}
