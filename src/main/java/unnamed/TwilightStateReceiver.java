/*
 * Serves one of two kinds of oc. Kind 0 watches power-save changes and f reports 2 when hc.a
 * returns true for the PowerManager, otherwise 1. Kind 1 watches time changes and f reports 2 for
 * night and 1 for day. It works from the device's last known location and zs, caches the answer
 * with an expiry in a TimedFlag, and falls back to clock hours when no location is available. j
 * does the same thing for both kinds.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class TwilightStateReceiver extends oc {
    /**
     * kind is set by the constructor used: 0 when source is a PowerManager, 1 when it is an
     * ObjectHolder. Every method switches on it.
     */
    public final int kind;
    public final PopupHost host;
    public final Object source;

    public TwilightStateReceiver(PopupHost popupHost, Context context) {
        super(popupHost);
        this.kind = 0;
        this.host = popupHost;
        this.source = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    public TwilightStateReceiver(PopupHost popupHost, ObjectHolder objectHolder) {
        super(popupHost);
        this.kind = 1;
        this.host = popupHost;
        this.source = objectHolder;
    }

    @Override
    public final IntentFilter e() {
        switch (this.kind) {
            case 0:
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return intentFilter;
            default:
                // Any nonzero kind listens for manual time changes, time-zone changes and
                // TIME_TICK, which the system broadcasts each minute.
                IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction("android.intent.action.TIME_SET");
                intentFilter2.addAction("android.intent.action.TIMEZONE_CHANGED");
                intentFilter2.addAction("android.intent.action.TIME_TICK");
                return intentFilter2;
        }
    }

    @Override
    public final int f() {
        boolean isNight;
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                return !hc.a((PowerManager) obj) ? 1 : 2;
            default:
                ObjectHolder objectHolder = (ObjectHolder) obj;
                TimedFlag timedFlag = (TimedFlag) objectHolder.d;
                LocationManager locationManager = (LocationManager) objectHolder.c;
                // While the stored timestamp is still in the future, the cached answer is returned
                // and no location is read.
                if (timedFlag.timestamp > System.currentTimeMillis()) {
                    isNight = timedFlag.enabled;
                } else {
                    Context context = (Context) objectHolder.b;
                    Location lastKnownLocation = null;
                    Location gpsLocation = null;
                    // Each provider is read only when xl6.h returns 0 for its permission. An
                    // exception from the provider leaves that fix null rather than failing f.
                    if (xl6.h(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("network")) {
                                lastKnownLocation = locationManager.getLastKnownLocation("network");
                            }
                        } catch (Exception e2) {
                            lastKnownLocation = null;
                        }
                    }
                    if (xl6.h(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("gps")) {
                                gpsLocation = locationManager.getLastKnownLocation("gps");
                            }
                        } catch (Exception e3) {
                        }
                    }
                    // Prefer the GPS fix when it is the more recent one
                    if (gpsLocation != null && lastKnownLocation != null
                            ? gpsLocation.getTime() > lastKnownLocation.getTime() : gpsLocation != null) {
                        lastKnownLocation = gpsLocation;
                    }
                    isNight = false;
                    if (lastKnownLocation != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // zs.f is created on first use and shared; the check is not synchronized.
                        if (zs.f == null) {
                            zs.f = new zs();
                        }
                        zs calculator = zs.f;
                        // Each call to a overwrites the calculator's fields, so they must be read
                        // between calls. d, c and b are taken after the call for the current time,
                        // and only c is kept from the call 86400000 ms (one day) later.
                        calculator.a(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), currentTimeMillis - 86400000L);
                        calculator.a(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), currentTimeMillis);
                        if (calculator.d == 1) {
                            isNight = true;
                        }
                        long earlierEvent = calculator.c;
                        long laterEvent = calculator.b;
                        calculator.a(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), currentTimeMillis + 86400000L);
                        long nextEarlierEvent = calculator.c;
                        long nextUpdate;
                        // If either event time is -1, the next check is 43200000 ms (12 hours)
                        // away. Otherwise it is 60000 ms after the next event. For example, with c
                        // at 06:00, b at 18:00 and the time 10:00, it is 18:01; after 18:00 it is
                        // a minute after the next day's c.
                        if (earlierEvent == -1L || laterEvent == -1L) {
                            nextUpdate = currentTimeMillis + 43200000L;
                        } else {
                            nextUpdate = (currentTimeMillis > laterEvent ? nextEarlierEvent : currentTimeMillis > earlierEvent ? laterEvent : earlierEvent) + 60000L;
                        }
                        timedFlag.enabled = isNight;
                        timedFlag.timestamp = nextUpdate;
                    } else {
                        Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // Calendar field 11 is HOUR_OF_DAY, so 23:00 and 05:00 count as night and
                        // 06:00 as day. This fallback is not stored in timedFlag, so it is
                        // recomputed on every call.
                        int hour = Calendar.getInstance().get(11);
                        if (hour < 6 || hour >= 22) {
                            isNight = true;
                        }
                    }
                }
                return isNight ? 2 : 1;
        }
    }

    @Override
    public final void j() {
        switch (this.kind) {
            case 0:
                this.host.n(true, true);
                return;
            default:
                this.host.n(true, true);
                return;
        }
    }
}
