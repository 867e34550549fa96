package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public interface DynamicRangeCapabilities {
    Set getSupportedDynamicRanges();

    Set getSupportedDynamicRangesFor(rl1 dynamicRange);

    DynamicRangeProfiles getDynamicRangeProfiles();
}
