/*
 * Holds one boolean flag whose meaning depends on the kind value each constructor stores. Most
 * constructors set it from whether a camera quirk is present, and it then gates the two
 * capture-request scans. The same flag serves as a one-shot latch in markHandled and as the
 * printed value in toString for kind 1. The static helper rebuilds a capture configuration with
 * the flash turned off.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk;
import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public final class FlashQuirkHelper {

    public final int kind;
    public boolean hasFlashQuirk;

    public FlashQuirkHelper(int kind) {
        this.kind = kind;
        // Kinds 4 and 5 look up their quirk in two different shared registries; every other kind
        // falls back to the still-capture flash quirk.
        switch (kind) {
            case 4:
                this.hasFlashQuirk = AnalyticsHolder.analytics.get(SurfaceOrderQuirk.class) != null;
                return;
            case 5:
                this.hasFlashQuirk = AppInitializer2.sharedInstance.get(TorchIsClosedAfterImageCapturingQuirk.class) != null;
                return;
            default:
                this.hasFlashQuirk = ((StillCaptureFlashStopRepeatingQuirk) AppInitializer2.sharedInstance.get(StillCaptureFlashStopRepeatingQuirk.class)) != null;
                return;
        }
    }

    /**
     * Here the quirk set is passed in rather than read from a shared registry: kind 6 checks the
     * torch-as-flash quirk and every other kind the preview 3A crash quirk.
     */
    public FlashQuirkHelper(Analytics analytics, int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.hasFlashQuirk = analytics.contains(UseTorchAsFlashQuirk.class);
                return;
            default:
                this.hasFlashQuirk = analytics.contains(Preview3AThreadCrashQuirk.class);
                return;
        }
    }

    /**
     * Kind 7 takes the flag exactly as given, with no quirk lookup.
     */
    public FlashQuirkHelper(boolean value) {
        this.kind = 7;
        this.hasFlashQuirk = value;
    }

    /**
     * The flag keeps its default false here, so the first markHandled call on such an instance
     * returns true.
     */
    public FlashQuirkHelper(int kind, boolean value) {
        this.kind = kind;
    }

    /**
     * Copies the input's template, surfaces and implementation options into a new builder, then
     * adds an option setting FLASH_MODE to 0, which is FLASH_MODE_OFF. The input is only read.
     */
    public static CaptureConfig withFlashModeOff(CaptureConfig captureConfig) {
        LogConfig logConfig = new LogConfig(1);
        logConfig.templateType = captureConfig.templateType;
        for (Iterator iterator = Collections.unmodifiableList(captureConfig.surfaces).iterator(); iterator.hasNext();) {
            DeferrableSurface deferrableSurface = (DeferrableSurface) iterator.next();
            ((HashSet) logConfig.surfaceSet).add(deferrableSurface);
        }
        logConfig.addOptions(captureConfig.implementationOptions);
        ProviderDelegate create = ProviderDelegate.create();
        CaptureRequest.Key<Integer> key = CaptureRequest.FLASH_MODE;
        create.insertOption(OptionFactory.toOption(key), Integer.valueOf(0));
        logConfig.addOptions(new OptionFactory(ConfigUtils.build(create), 11));
        return logConfig.build();
    }

    /**
     * Returns true only when the flag is set, enabled is true, and some request uses AE mode 2 or
     * 3 (auto flash or always flash); an empty list gives false. Each request must carry
     * CONTROL_AE_MODE, since the value is unboxed without a null check.
     */
    public final boolean containsAeFlashRequest(ArrayList arrayList, boolean enabled) {
        if (this.hasFlashQuirk && enabled) {
            for (CaptureRequest captureRequest : (ArrayList<CaptureRequest>) arrayList) {
                int aeMode = captureRequest.get(CaptureRequest.CONTROL_AE_MODE).intValue();
                if (aeMode == 2 || aeMode == 3) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same gating as the AE scan, but it looks for FLASH_MODE 2, which is torch; requests without
     * a flash mode are skipped.
     */
    public final boolean containsTorchRequest(ArrayList arrayList, boolean enabled) {
        if (this.hasFlashQuirk && enabled) {
            for (CaptureRequest captureRequest : (ArrayList<CaptureRequest>) arrayList) {
                Integer num = captureRequest.get(CaptureRequest.FLASH_MODE);
                if (num != null && num.intValue() == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Under this object's monitor, only the first call that finds the flag false sets it, wakes
     * every thread waiting on this object and returns true. Every later call returns false.
     */
    public final boolean markHandled() {
        synchronized (this) {
            if (this.hasFlashQuirk) {
                return false;
            }
            this.hasFlashQuirk = true;
            notifyAll();
            return true;
        }
    }

    /**
     * Only kind 1 formats the flag as a metadata summary, with the vertical flag and the location
     * fixed as false and null.
     */
    public final String toString() {
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder("Metadata{mIsReversedHorizontal=");
                sb.append(this.hasFlashQuirk);
                sb.append(", mIsReversedVertical=false, mLocation=null}");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
