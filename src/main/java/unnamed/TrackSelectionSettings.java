/*
 * Immutable track selection constraints copied from a TrackSelectionBuilder. They cover video
 * size, frame rate and bitrate bounds, the viewport, preferred MIME types, languages and role
 * flags for audio and text, bitrate forcing flags, per-track overrides and disabled track types.
 * equals and hashCode use the same set of fields, so equal instances hash alike.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

public class TrackSelectionSettings implements TrackSettingsContract {
    /**
     * Upper bounds for video, taken from the builder with no range check here.
     */
    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final int maxVideoFrameRate;
    public final int maxVideoBitrate;
    /**
     * Lower bounds, also unchecked, so nothing in this class requires a minimum to be at most its
     * maximum.
     */
    public final int minVideoWidth;
    public final int minVideoHeight;
    public final int minVideoFrameRate;
    public final int minVideoBitrate;
    /**
     * Viewport size and whether its orientation may change; all three values take part in equals
     * and hashCode.
     */
    public final int viewportWidth;
    public final int viewportHeight;
    public final boolean viewportOrientationMayChange;
    public final ImmutableList preferredVideoMimeTypes;
    public final int maxAudioChannelCount;
    public final ImmutableList preferredAudioLanguages;
    public final int maxAudioBitrate;
    /**
     * Role flag ints are compared and hashed as whole values, not bit by bit.
     */
    public final int preferredAudioRoleFlags;
    public final int preferredTextRoleFlags;
    public final ImmutableList preferredTextLanguages;
    public final ImmutableList preferredAudioMimeTypes;
    public final int ignoredTextSelectionFlags;
    public final int disabledTextTrackSelectionFlags;
    public final boolean selectUndeterminedTextLanguage;
    public final boolean forceLowestBitrate;
    public final boolean forceHighestSupportedBitrate;
    /**
     * Compared through CommonHelper.mapsEqual in equals but hashed with its own hashCode.
     */
    public final ImmutableMap overrides;
    public final ImmutableSet disabledTrackTypes;

    static {
        // Builds one instance from a fresh builder when the class loads and keeps no reference to
        // it, so any exception from the builder defaults or the constructor surfaces at first
        // class load.
        TrackSelectionBuilder builder = new TrackSelectionBuilder();
        new TrackSelectionSettings(builder);
    }

    /**
     * Lists and scalars are assigned from the builder by reference. The list fields must be
     * non-null, because equals and hashCode call methods on them directly.
     */
    public TrackSelectionSettings(TrackSelectionBuilder builder) {
        maxVideoWidth = builder.maxVideoWidth;
        maxVideoHeight = builder.maxVideoHeight;
        maxVideoFrameRate = builder.maxVideoFrameRate;
        maxVideoBitrate = builder.maxVideoBitrate;
        minVideoWidth = builder.minVideoWidth;
        minVideoHeight = builder.minVideoHeight;
        minVideoFrameRate = builder.minVideoFrameRate;
        minVideoBitrate = builder.minVideoBitrate;
        viewportWidth = builder.viewportWidth;
        viewportHeight = builder.viewportHeight;
        viewportOrientationMayChange = builder.viewportOrientationMayChange;
        preferredVideoMimeTypes = builder.preferredVideoMimeTypes;
        maxAudioChannelCount = builder.maxAudioChannelCount;
        preferredAudioLanguages = builder.preferredAudioLanguages;
        maxAudioBitrate = builder.maxAudioBitrate;
        preferredAudioRoleFlags = builder.preferredAudioRoleFlags;
        preferredTextRoleFlags = builder.preferredTextRoleFlags;
        preferredTextLanguages = builder.preferredTextLanguages;
        preferredAudioMimeTypes = builder.preferredAudioMimeTypes;
        ignoredTextSelectionFlags = builder.ignoredTextSelectionFlags;
        disabledTextTrackSelectionFlags = builder.disabledTextTrackSelectionFlags;
        selectUndeterminedTextLanguage = builder.selectUndeterminedTextLanguage;
        forceLowestBitrate = builder.forceLowestBitrate;
        forceHighestSupportedBitrate = builder.forceHighestSupportedBitrate;
        // These two fields are the only ones not assigned straight from the builder; they pass
        // through ImmutableMap.a and ImmutableSet.u instead.
        overrides = ImmutableMap.a(builder.overrides);
        disabledTrackTypes = ImmutableSet.u(builder.disabledTrackTypes);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass instead of instanceof, so a subclass instance is never equal to a
        // TrackSelectionSettings with identical fields; this matters because the class is not
        // final.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackSelectionSettings other = (TrackSelectionSettings) obj;
        // Fields are compared in the same order that hashCode folds them, and && returns at the
        // first mismatch.
        return maxVideoWidth == other.maxVideoWidth
                && maxVideoHeight == other.maxVideoHeight
                && maxVideoFrameRate == other.maxVideoFrameRate
                && maxVideoBitrate == other.maxVideoBitrate
                && minVideoWidth == other.minVideoWidth
                && minVideoHeight == other.minVideoHeight
                && minVideoFrameRate == other.minVideoFrameRate
                && minVideoBitrate == other.minVideoBitrate
                && viewportOrientationMayChange == other.viewportOrientationMayChange
                && viewportWidth == other.viewportWidth
                && viewportHeight == other.viewportHeight
                && preferredVideoMimeTypes.equals(other.preferredVideoMimeTypes)
                && maxAudioChannelCount == other.maxAudioChannelCount
                && preferredAudioLanguages.equals(other.preferredAudioLanguages)
                && maxAudioBitrate == other.maxAudioBitrate
                && preferredAudioRoleFlags == other.preferredAudioRoleFlags
                && preferredTextRoleFlags == other.preferredTextRoleFlags
                && preferredTextLanguages.equals(other.preferredTextLanguages)
                && preferredAudioMimeTypes.equals(other.preferredAudioMimeTypes)
                && ignoredTextSelectionFlags == other.ignoredTextSelectionFlags
                && disabledTextTrackSelectionFlags == other.disabledTextTrackSelectionFlags
                && selectUndeterminedTextLanguage == other.selectUndeterminedTextLanguage
                && forceLowestBitrate == other.forceLowestBitrate
                && forceHighestSupportedBitrate == other.forceHighestSupportedBitrate
                && CommonHelper.mapsEqual(overrides, other.overrides)
                && disabledTrackTypes.equals(other.disabledTrackTypes);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold starting at 1, with booleans contributing 1 or 0 and
        // int overflow wrapping silently. For example, a change of 1 in disabledTrackTypes' hash
        // changes the result by 1, and the same change in overrides changes it by 31.
        int result = 1;
        result = 31 * result + maxVideoWidth;
        result = 31 * result + maxVideoHeight;
        result = 31 * result + maxVideoFrameRate;
        result = 31 * result + maxVideoBitrate;
        result = 31 * result + minVideoWidth;
        result = 31 * result + minVideoHeight;
        result = 31 * result + minVideoFrameRate;
        result = 31 * result + minVideoBitrate;
        // viewportOrientationMayChange is folded before the viewport size, matching its place in
        // equals rather than the field order.
        result = 31 * result + (viewportOrientationMayChange ? 1 : 0);
        result = 31 * result + viewportWidth;
        result = 31 * result + viewportHeight;
        result = 31 * result + preferredVideoMimeTypes.hashCode();
        result = 31 * result + maxAudioChannelCount;
        result = 31 * result + preferredAudioLanguages.hashCode();
        result = 31 * result + maxAudioBitrate;
        result = 31 * result + preferredAudioRoleFlags;
        result = 31 * result + preferredTextRoleFlags;
        result = 31 * result + preferredTextLanguages.hashCode();
        result = 31 * result + preferredAudioMimeTypes.hashCode();
        result = 31 * result + ignoredTextSelectionFlags;
        result = 31 * result + disabledTextTrackSelectionFlags;
        result = 31 * result + (selectUndeterminedTextLanguage ? 1 : 0);
        result = 31 * result + (forceLowestBitrate ? 1 : 0);
        result = 31 * result + (forceHighestSupportedBitrate ? 1 : 0);
        // The map's own hashCode is used here, while equals compares the map through
        // CommonHelper.mapsEqual.
        result = 31 * result + overrides.hashCode();
        result = 31 * result + disabledTrackTypes.hashCode();
        return result;
    }
}
