/*
 * Adapts a camera2 DynamicRangeProfiles object to the DynamicRangeCapabilities interface by
 * turning its Long profile constants into rl1 values. Each query reads the wrapped profiles and
 * passes the resulting set of Longs through convertProfiles, which looks each one up in
 * DynamicRangeMapping.profileMap.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class CameraDynamicRangeProfiles implements DynamicRangeCapabilities {
    public final DynamicRangeProfiles profiles;

    public CameraDynamicRangeProfiles(Object obj) {
        // The argument is cast, so any object other than a DynamicRangeProfiles throws
        // ClassCastException here.
        this.profiles = (DynamicRangeProfiles) obj;
    }

    public static Set convertProfiles(Set set) {
        if (set.isEmpty()) {
            // Empty input returns the shared immutable empty set without allocating a HashSet.
            return Collections.EMPTY_SET;
        }
        HashSet hashSet = new HashSet(set.size());
        Iterator it = set.iterator();
        while (it.hasNext()) {
            long longValue = ((Long) it.next()).longValue();
            rl1 dynamicRange = (rl1) DynamicRangeMapping.profileMap.get(Long.valueOf(longValue));
            // Every profile must have an rl1 mapping; the raw profile value goes into the check's
            // message.
            CommonUtils2.checkNotNull(dynamicRange, "Dynamic range profile cannot be converted to a DynamicRange object: " + longValue);
            hashSet.add(dynamicRange);
        }
        // The result is wrapped read-only, and equal rl1 values from different profiles collapse
        // into one entry.
        return Collections.unmodifiableSet(hashSet);
    }

    @Override // unnamed.DynamicRangeCapabilities
    public final Set getSupportedDynamicRanges() {
        return convertProfiles(this.profiles.getSupportedProfiles());
    }

    @Override // unnamed.DynamicRangeCapabilities
    public final DynamicRangeProfiles getDynamicRangeProfiles() {
        return this.profiles;
    }

    @Override // unnamed.DynamicRangeCapabilities
    public final Set getSupportedDynamicRangesFor(rl1 dynamicRange) {
        // The rl1 is mapped back to its profile constant against these profiles; a null result
        // means it is unsupported and is rejected before unboxing.
        Long profile = DynamicRangeMapping.toProfile(dynamicRange, this.profiles);
        CommonUtils2.checkArgument("DynamicRange is not supported: " + dynamicRange, profile != null);
        return convertProfiles(this.profiles.getProfileCaptureRequestConstraints(profile.longValue()));
    }
}
