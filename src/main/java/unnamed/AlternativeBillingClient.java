/*
 * Abstract client for alternative-billing-only checks; both methods are asynchronous and report
 * their answer through the listener passed in rather than through a return value.
 */
package unnamed;

import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;

public abstract class AlternativeBillingClient {
    public abstract void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener reportingDetailsCallback);

    public abstract void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener availabilityCallback);
}
