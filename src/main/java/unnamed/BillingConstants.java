/*
 * Interface constants set by static helpers: DEFAULT_INT is always 0 and billingReady is always
 * true.
 */
package unnamed;


public interface BillingConstants {
    int DEFAULT_INT = defaultIntValue();

    static int defaultIntValue() {
        return 0;
    }

    boolean billingReady = initBilling();

    static boolean initBilling() {
        // com.google.android.gms.internal.play_billing.zzbw.a(): Play Billing initialises itself
        return true;
    }
}
