/*
 * Immutable snapshot of a track group, with per-track types and enabled flags and whether adaptive
 * selection applies. The arrays are cloned on construction, so later changes to the caller's
 * arrays do not reach this object.
 */
package unnamed;

import java.util.Arrays;

public final class TrackSelectionState implements RestoredState {
    public final boolean adaptive;
    public final boolean[] trackEnabled;
    public final ad6 trackGroup;
    public final int trackCount;
    public final int[] trackTypes;

    public TrackSelectionState(ad6 trackGroup2, boolean adaptiveSupported, int[] trackTypes, boolean[] trackEnabled) {

        // trackCount comes from the group's a field. Both arrays must have exactly that length,
        // which is checked through ee2.k.
        this.trackCount = trackGroup2.a;
        boolean bl =
                this.trackCount == trackTypes.length && this.trackCount == trackEnabled.length;
        ee2.k(bl);
        this.trackGroup = trackGroup2;
        // Adaptive needs both the flag and more than one track; for example, true with one track
        // gives false.
        this.adaptive = adaptiveSupported && this.trackCount > 1;
        this.trackTypes = trackTypes.clone();
        this.trackEnabled = trackEnabled.clone();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TrackSelectionState.class != o.getClass()) {
            return false;
        }
        TrackSelectionState trackSelectionState = (TrackSelectionState) o;
        // trackCount is left out of equality and hashing because it is derived from trackGroup.
        return adaptive == trackSelectionState.adaptive
                && trackGroup.equals(trackSelectionState.trackGroup)
                && Arrays.equals(trackTypes, trackSelectionState.trackTypes)
                && Arrays.equals(trackEnabled, trackSelectionState.trackEnabled);
    }

    @Override
    public final int hashCode() {
        int result = trackGroup.hashCode();
        result = 31 * result + (adaptive ? 1 : 0);
        result = 31 * result + Arrays.hashCode(trackTypes);
        result = 31 * result + Arrays.hashCode(trackEnabled);
        return result;
    }
}
