// Stand-in for Google Play Billing's AlternativeBillingOnlyReportingDetailsListener.
package com.android.billingclient.api;

/** Named by the app; nothing calls it here. */
public interface AlternativeBillingOnlyReportingDetailsListener {
}
