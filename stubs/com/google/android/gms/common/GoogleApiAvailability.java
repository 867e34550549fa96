// Stand-in for Google Play services' GoogleApiAvailability (play-services-base), whose availability check
// needs the Play services app, which doesn't run here: the Play services that the billing and sign-in
// stand-ins stand for count as present (ConnectionResult.SUCCESS). The rest of GoogleApiAvailabilityLight
// is the served library's own.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    GoogleApiAvailability() {}

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}
