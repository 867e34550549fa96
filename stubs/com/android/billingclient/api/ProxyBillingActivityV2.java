// Stand-in for Google Play Billing's ProxyBillingActivityV2.
package com.android.billingclient.api;

/** The library's purchase-flow activity; named by the app, never started here (the stand-in has no purchase screen). */
public class ProxyBillingActivityV2 extends android.app.Activity {
}
