/*
 * Media representation that adds a label and a list of parts to what MediaRepresentation holds,
 * handing every other argument straight to the superclass constructor.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DashRepresentation extends MediaRepresentation {
    public final String label;
    public final ImmutableList parts;

    public DashRepresentation(
            String str,
            DashRepresentation dashRepresentation,
            String str2,
            long j,
            int i,
            long j2,
            DrmInitData drmInitData,
            String str3,
            String str4,
            long j3,
            long j4,
            boolean z,
            List list) {
        super(str, dashRepresentation, j, i, j2, drmInitData, str3, str4, j3, j4, z);
        this.label = str2;
        this.parts = ImmutableList.t(list);
    }

    public DashRepresentation(long j, long j2, String str, String str2, String str3) {
        // Convenience form: no parent representation, an empty label, no DRM data and a false
        // flag; only the two longs and three strings vary.
        this(str, null, "", 0L, -1, -9223372036854775807L, null, str2, str3, j, j2, false, ImmutableList.w());
    }
}
