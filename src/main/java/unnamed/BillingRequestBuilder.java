/*
 * Builder subclass whose two mutators each call ensureMutable and then pass the inherited
 * instance, cast to e0, to a static helper; the constructor only hands a j to the base.
 */
package unnamed;

public final class BillingRequestBuilder
        extends PlayBillingBase {
    public final void setRecurring(boolean value) {
        this.ensureMutable();
        // The cast assumes the base holds an e0 instance; any other type throws ClassCastException
        // here.
        com.google.android.gms.internal.play_billing.e0.n((com.google.android.gms.internal.play_billing.e0) this.instance, value);
    }

    public final void clearRecurring() {
        this.ensureMutable();
        com.google.android.gms.internal.play_billing.e0.o((com.google.android.gms.internal.play_billing.e0) this.instance);
    }

    public BillingRequestBuilder(com.google.android.gms.internal.play_billing.j builder) {
        super(builder);
    }
}
