/*
 * Supplies a random UUID string that is created on the first request and cached in a static field
 * for later calls. CrashGuard wraps the lookup, so a disabled class or an error thrown while
 * generating yields null instead of a string. The static sensor fields and flags are initialised
 * in the static block but are not read by the shown method.
 */
package unnamed;

import android.hardware.SensorManager;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceIdentity {
    public static final DeviceIdentity INSTANCE;
    public static final ShakeDetector lock;
    public static final AtomicBoolean enabled;
    public static final AtomicBoolean running;
    public static volatile boolean initialized;
    public static SensorManager sensorManager;
    public static SensorListener sensorListener;
    public static String uuid;

    public static final String getDeviceUuid() {
        // A class that CrashGuard has disabled gets null and no UUID is generated.
        if (CrashGuard.disabledClasses.contains(DeviceIdentity.class)) {
            return null;
        }
        try {
            // The value is generated only while the field is still null; after that every
            // successful call returns the same string.
            if (uuid == null) {
                uuid = UUID.randomUUID().toString();
            }
            String str = uuid;
            str.getClass();
            return str;
        } catch (Throwable th) {
            CrashGuard.handleError(th, DeviceIdentity.class);
            return null;
        }
    }

    static {
        INSTANCE = new DeviceIdentity();
        lock = new ShakeDetector();
        enabled = new AtomicBoolean(true);
        running = new AtomicBoolean(false);
    }
}
