/*
 * Reports a shake when the size of the acceleration vector passes 2.3 g. Every entry point first
 * skips work if CrashGuard.blocked contains this instance, and hands any Throwable to
 * CrashGuard.report instead of letting it escape.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeDetector implements SensorEventListener {
    public OnShakeListener shakeListener;

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
        if (CrashGuard.blocked.contains(this)) {
            return;
        }
        try {
            sensor.getClass();
        } catch (Throwable th) {
            CrashGuard.report(th, this);
        }
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (CrashGuard.blocked.contains(this)) {
            return;
        }
        try {
            sensorEvent.getClass();
            OnShakeListener onShakeListener = this.shakeListener;
            if (onShakeListener != null) {
                float[] fArr = sensorEvent.values;
                float f = 9.80665f;
                float f2 = fArr[0];
                float f3 = fArr[1];
                float f4 = fArr[2];
                // acceleration in units of g
                double d = f2 / f;
                double d2 = f3 / f;
                double d3 = f4 / f;
                // For example, values (20, 15, 9.80665) divide to about (2.04, 1.53, 1.0) and give
                // a size of about 2.74, which fires; values summing to about 1 g do not.
                if (Math.sqrt((d3 * d3) + ((d2 * d2) + (d * d))) > 2.3d) {
                    ((CallbackAdapter2) onShakeListener).initAnalytics();
                }
            }
        } catch (Throwable th) {
            CrashGuard.report(th, this);
        }
    }

    public final void setOnShakeListener(OnShakeListener onShakeListener) {
        if (CrashGuard.blocked.contains(this)) {
            return;
        }
        try {
            this.shakeListener = onShakeListener;
        } catch (Throwable th) {
            CrashGuard.report(th, this);
        }
    }
}
