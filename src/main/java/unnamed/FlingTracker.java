/*
 * Turns a stream of MotionEvents on one axis into fling calls on a ScaleGestureTarget.
 * trackVelocity first caches the minimum and maximum fling velocities for the event's source,
 * device and axis in flingLimits. It then feeds the event to a VelocityTracker, which it creates
 * or recycles as the limits allow. For rotary input below API 34 it also keeps a ring buffer of
 * samples in the shared VelocityTrackers.samples map and computes the axis 26 velocity itself. The
 * scaled velocity is clamped and passed to onScroll, and the callback is reset when the input
 * identity changes or the direction flips.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;

public final class FlingTracker {

    public final Context context;
    public final ScaleGestureTarget callback;

    /**
     * Velocity last accepted by onScroll, or 0 when onScroll declined it; used to detect a
     * direction flip.
     */
    public float lastVelocity;
    /**
     * Identity of the event whose limits are cached in flingLimits; the -1 starting values make a
     * first event compute them.
     */
    public int lastAxis = -1;
    public int lastSource = -1;
    public int lastDeviceId = -1;
    /**
     * Slot 0 is the minimum fling velocity, where Integer.MAX_VALUE means the axis cannot fling;
     * slot 1 is the maximum, where Integer.MIN_VALUE means no usable maximum.
     */
    public final int[] flingLimits = {Integer.MAX_VALUE, 0};
    /**
     * Created lazily and recycled whenever the current axis cannot fling.
     */
    public VelocityTracker velocityTracker;

    public FlingTracker(Context context, ScaleGestureTarget targetForward) {
        this.context = context;
        this.callback = targetForward;
    }

    public final void trackVelocity(MotionEvent motionEvent, int axis) {
        // Records whether the limits were just recomputed, which forces a callback reset near the
        // end.
        boolean z;

        int source = motionEvent.getSource();
        int deviceId = motionEvent.getDeviceId();
        // Limits are recomputed only when the source, device or axis differs from the cached
        // identity.
        if (this.lastSource == source && this.lastDeviceId == deviceId && this.lastAxis == axis) {
            z = false;
        } else {
            Context context = this.context;
            ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
            int deviceId2 = motionEvent.getDeviceId();
            int source2 = motionEvent.getSource();
            int sdkInt = Build.VERSION.SDK_INT;
            int minFlingVelocity;
            if (sdkInt >= 34) {
                Method method = FlingReflection.reflectedMethod;
                minFlingVelocity = PlatformCompat.getMinFlingVelocity(viewConfiguration, deviceId2, axis, source2);
            } else {
                Method method = FlingReflection.reflectedMethod;
                InputDevice device = InputDevice.getDevice(deviceId2);
                // A device with no motion range for this axis and source cannot fling, so
                // MAX_VALUE disables fling.
                if (device == null || device.getMotionRange(axis, source2) == null) {
                    minFlingVelocity = Integer.MAX_VALUE;
                } else {
                    Resources resources = context.getResources();
                    int identifier = -1;
                    // Rotary encoder input uses its own platform fling thresholds
                    if (source2 == 4194304 && axis == 26) {
                        identifier = resources.getIdentifier("config_viewMinRotaryEncoderFlingVelocity", "dimen", "android");
                    }
                    Objects.requireNonNull(viewConfiguration);
                    // -1 means the rotary lookup was not attempted; 0 means getIdentifier found no
                    // such dimen, which disables fling.
                    if (identifier == -1) {
                        minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
                    } else if (identifier == 0) {
                        minFlingVelocity = Integer.MAX_VALUE;
                    } else {
                        minFlingVelocity = resources.getDimensionPixelSize(identifier);
                        // A negative platform dimension also disables fling.
                        if (minFlingVelocity < 0) {
                            minFlingVelocity = Integer.MAX_VALUE;
                        }
                    }
                }
            }
            this.flingLimits[0] = minFlingVelocity;
            int deviceId3 = motionEvent.getDeviceId();
            int source3 = motionEvent.getSource();
            int maxFlingVelocity;
            if (sdkInt >= 34) {
                maxFlingVelocity = PlatformCompat.getMaxFlingVelocity(viewConfiguration, deviceId3, axis, source3);
            } else {
                InputDevice device2 = InputDevice.getDevice(deviceId3);
                if (device2 == null || device2.getMotionRange(axis, source3) == null) {
                    // MIN_VALUE marks an axis with no usable maximum.
                    maxFlingVelocity = Integer.MIN_VALUE;
                } else {
                    Resources resources2 = context.getResources();
                    int identifier2 = -1;
                    if (source3 == 4194304 && axis == 26) {
                        identifier2 = resources2.getIdentifier("config_viewMaxRotaryEncoderFlingVelocity", "dimen", "android");
                    }
                    Objects.requireNonNull(viewConfiguration);
                    if (identifier2 == -1) {
                        maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
                    } else if (identifier2 == 0) {
                        maxFlingVelocity = Integer.MIN_VALUE;
                    } else {
                        maxFlingVelocity = resources2.getDimensionPixelSize(identifier2);
                        if (maxFlingVelocity < 0) {
                            maxFlingVelocity = Integer.MIN_VALUE;
                        }
                    }
                }
            }
            this.flingLimits[1] = maxFlingVelocity;
            this.lastSource = source;
            this.lastDeviceId = deviceId;
            this.lastAxis = axis;
            z = true;
        }
        int[] iArr = this.flingLimits;
        int i = iArr[0];
        VelocityTracker velocityTracker = this.velocityTracker;
        // With no minimum the axis cannot fling: the tracker is released, the event is dropped and
        // lastVelocity keeps its old value.
        if (i == Integer.MAX_VALUE) {
            if (velocityTracker != null) {
                velocityTracker.recycle();
                this.velocityTracker = null;
                return;
            }
            return;
        }
        if (velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        VelocityTracker velocityTracker2 = this.velocityTracker;
        Map map = VelocityTrackers.samples;
        velocityTracker2.addMovement(motionEvent);
        // Before API 34 the platform tracker ignores the scroll axis, so rotary samples are kept by hand
        if (Build.VERSION.SDK_INT < 34 && motionEvent.getSource() == 4194304) {
            Map map2 = VelocityTrackers.samples;
            if (!map2.containsKey(velocityTracker2)) {
                map2.put(velocityTracker2, new VelocitySample());
            }
            VelocitySample velocitySample = (VelocitySample) map2.get(velocityTracker2);
            long[] jArr = velocitySample.timestamps;
            long eventTime = motionEvent.getEventTime();
            // A gap of more than 40 ms since the newest stored sample starts a new gesture and
            // discards the earlier samples.
            if (velocitySample.count != 0) {
                if (eventTime - jArr[velocitySample.index] > 40) {
                    velocitySample.count = 0;
                    velocitySample.velocity = 0.0f;
                }
            }
            // The index advances before the write, so it always points at the newest sample. count
            // stops at the 20-slot capacity, and further samples overwrite the oldest.
            velocitySample.index = (velocitySample.index + 1) % 20;
            int i2 = velocitySample.count;
            if (i2 != 20) {
                velocitySample.count = i2 + 1;
            }
            // Each stored value is treated below as the movement over the interval since the
            // previous sample.
            velocitySample.values[velocitySample.index] = motionEvent.getAxisValue(26);
            jArr[velocitySample.index] = eventTime;
        }
        // Gives units per second, with no upper cap from the platform tracker.
        velocityTracker2.computeCurrentVelocity(1000, Float.MAX_VALUE);
        VelocitySample velocitySample2 = (VelocitySample) VelocityTrackers.samples.get(velocityTracker2);
        if (velocitySample2 != null) {
            float[] fArr = velocitySample2.values;
            long[] jArr2 = velocitySample2.timestamps;
            int i3 = velocitySample2.count;
            float f = 0.0f;
            if (i3 >= 2) {
                int i4 = velocitySample2.index;
                // Oldest live slot: with index 5 and count 3 this is (25 - 2) % 20 = 3, so slots
                // 3, 4 and 5 are live.
                int i5 = ((i4 + 20) - (i3 - 1)) % 20;
                long j = jArr2[i4];
                // Drop samples older than 100 ms relative to the newest one
                while (j - jArr2[i5] > 100) {
                    velocitySample2.count--;
                    i5 = (i5 + 1) % 20;
                }
                int i6 = velocitySample2.count;
                // With two samples the velocity is the newer value over the time gap: a value of 3
                // over 10 ms gives 0.3 per ms, or 300 per second. Equal timestamps give 0.
                if (i6 >= 2) {
                    if (i6 == 2) {
                        int i7 = (i5 + 1) % 20;
                        long j2 = jArr2[i5];
                        long j3 = jArr2[i7];
                        if (j2 == j3) {
                            f = 0.0f;
                        } else {
                            f = fArr[i7] / (j3 - j2);
                        }
                    } else {
                        // f2 builds up an energy-like sum. Each interval's velocity v adds |v|
                        // times (v minus sign(f2)*sqrt(2|f2|)), and the first counted interval is
                        // halved.
                        float f2 = 0.0f;
                        int i8 = 0;
                        for (int i9 = 0; i9 < velocitySample2.count - 1; i9++) {
                            int i10 = (i9 + i5) % 20;
                            long j4 = jArr2[i10];
                            int i11 = (i10 + 1) % 20;
                            // Intervals with equal timestamps are skipped and not counted.
                            if (jArr2[i11] != j4) {
                                i8++;
                                float f3 = f2 < 0.0f ? -1.0f : 1.0f;
                                float sqrt = (float) Math.sqrt(Math.abs(f2) * 2.0f);
                                float f4 = fArr[i11] / (jArr2[i11] - j4);
                                f2 += Math.abs(f4) * (f4 - (f3 * sqrt));
                                if (i8 == 1) {
                                    f2 *= 0.5f;
                                }
                            }
                        }
                        // The accumulated energy is turned back into a signed velocity per ms.
                        f = (f2 < 0.0f ? -1.0f : 1.0f) * ((float) Math.sqrt(Math.abs(f2) * 2.0f));
                    }
                } else {
                    f = 0.0f;
                }
            }
            // Scaled to per second and clamped to ±Float.MAX_VALUE, the same bound given to
            // computeCurrentVelocity.
            velocitySample2.velocity = f * 1000.0f;
            if (velocitySample2.velocity < (-Math.abs(Float.MAX_VALUE))) {
                velocitySample2.velocity = -Math.abs(Float.MAX_VALUE);
            } else if (velocitySample2.velocity > Math.abs(Float.MAX_VALUE)) {
                velocitySample2.velocity = Math.abs(Float.MAX_VALUE);
            }
        }
        float f5 = 0.0f;
        // From API 34 the platform reports any axis. Older levels only give X and Y, so axis 26
        // uses the hand-computed value and other axes give 0.
        if (Build.VERSION.SDK_INT >= 34) {
            f5 = PlatformCompat.getAxisVelocity(velocityTracker2, axis);
        } else if (axis == 0) {
            f5 = velocityTracker2.getXVelocity();
        } else if (axis == 1) {
            f5 = velocityTracker2.getYVelocity();
        } else {
            VelocitySample velocitySample3 = (VelocitySample) VelocityTrackers.samples.get(velocityTracker2);
            if (velocitySample3 != null && axis == 26) {
                f5 = velocitySample3.velocity;
            }
        }
        // getProgress scales the raw velocity before the thresholds are applied.
        float progress = this.callback.getProgress() * f5;
        float signum = Math.signum(progress);
        // A sign change against the last accepted velocity resets the callback; a zero velocity
        // never counts as a flip.
        if (z || (signum != Math.signum(this.lastVelocity) && signum != 0.0f)) {
            this.callback.reset();
        }
        // Below the minimum nothing is sent and lastVelocity is unchanged. Otherwise the value is
        // clamped into ±max, so 9000 with a max of 8000 sends 8000.
        if (!(Math.abs(progress) < iArr[0])) {
            float max = Math.max(-iArr[1], Math.min(progress, iArr[1]));
            this.lastVelocity = this.callback.onScroll(max) ? max : 0.0f;
        }
    }
}
