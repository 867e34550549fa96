/*
 * Queries a camera's dynamic ranges: all supported ones, those returned for a given range, and the
 * platform profiles object.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import androidx.camera.core.DynamicRange;

import java.util.Set;

public interface DynamicRangeCapabilities {
    Set getSupportedDynamicRanges();

    Set getSupportedDynamicRangesFor(DynamicRange dynamicRange);

    DynamicRangeProfiles getDynamicRangeProfiles();
}
