/*
 * Immutable track selection settings that add flags for mixed MIME types, per-type mixed allowance
 * and preference, bitrate forcing, adaptive selection, tunneling, exceeding renderer capabilities
 * and playout mixing, plus per-key selection overrides and disabled flags. Values come from a
 * builder, and equals and hashCode extend the parent's.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;

public final class TrackOverrideParameters extends TrackSelectionSettings {

	public static final int DEFAULT_FLAGS;

	public final boolean allowMixedMimeTypes;
	public final boolean allowAudioMixed;
	public final boolean preferredAudioMixed;
	public final boolean allowVideoMixed;
	public final boolean preferredVideoMixed;
	public final boolean allowTextMixed;
	public final boolean preferredTextMixed;
	/**
	 * Keyed by int; each value is a Map whose keys are TrackGroupArray, compared entry by entry in
	 * equals but not used in hashCode.
	 */
	public final SparseArray selectionOverrides;
	public final SparseBooleanArray rendererDisabledFlags;
	public final boolean forceHighestSupportedBitrate2;
	public final boolean forceLowestBitrate2;
	public final boolean allowMultipleAdaptiveSelection;
	public final boolean tunnelingEnabled;
	public final boolean exceedRendererCapabilities;
	public final boolean allowPlayoutMixed;

	public TrackOverrideParameters(TrackOverrideParametersBuilder builder) {
		super(builder);
		this.allowMixedMimeTypes = builder.allowMixedMimeTypes;
		this.allowAudioMixed = builder.allowAudioMixed;
		this.allowVideoMixed = builder.allowVideoMixed;
		this.allowTextMixed = builder.allowTextMixed;
		this.forceHighestSupportedBitrate2 = builder.forceHighestSupportedBitrate2;
		this.forceLowestBitrate2 = builder.forceLowestBitrate2;
		this.allowMultipleAdaptiveSelection = builder.allowMultipleAdaptiveSelection;
		this.preferredAudioMixed = builder.preferredAudioMixed;
		this.preferredVideoMixed = builder.preferredVideoMixed;
		this.preferredTextMixed = builder.preferredTextMixed;
		this.exceedRendererCapabilities = builder.exceedRendererCapabilities;
		this.tunnelingEnabled = builder.tunnelingEnabled;
		this.allowPlayoutMixed = builder.allowPlayoutMixed;
		this.selectionOverrides = builder.selectionOverrides;
		this.rendererDisabledFlags = builder.rendererDisabledFlags;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other != null && TrackOverrideParameters.class == other.getClass()) {
			TrackOverrideParameters overrides = (TrackOverrideParameters)other;
			// The parent's settings are compared first; a difference there ends the check.
			if (!super.equals(overrides)) {
				return false;
			} else if (this.allowMixedMimeTypes == overrides.allowMixedMimeTypes && this.allowAudioMixed == overrides.allowAudioMixed && this.allowVideoMixed == overrides.allowVideoMixed && this.allowTextMixed == overrides.allowTextMixed && this.forceHighestSupportedBitrate2 == overrides.forceHighestSupportedBitrate2 && this.forceLowestBitrate2 == overrides.forceLowestBitrate2 && this.allowMultipleAdaptiveSelection == overrides.allowMultipleAdaptiveSelection && this.preferredAudioMixed == overrides.preferredAudioMixed && this.preferredVideoMixed == overrides.preferredVideoMixed && this.preferredTextMixed == overrides.preferredTextMixed && this.exceedRendererCapabilities == overrides.exceedRendererCapabilities && this.tunnelingEnabled == overrides.tunnelingEnabled && this.allowPlayoutMixed == overrides.allowPlayoutMixed) {
				SparseBooleanArray flags = overrides.rendererDisabledFlags;
				// Only the keys of the disabled flags are compared: same size, and each key of
				// this array present in the other.
				int flagCount = this.rendererDisabledFlags.size();
				if (flags.size() != flagCount) {
					return false;
				} else {
					int index1;
					for(index1 = 0; index1 < flagCount; ++index1) {
						if (flags.indexOfKey(this.rendererDisabledFlags.keyAt(index1)) < 0) {
							return false;
						}
					}

					SparseArray otherOverrides = overrides.selectionOverrides;
					SparseArray ownOverrides = this.selectionOverrides;
					int size = ownOverrides.size();
					if (otherOverrides.size() != size) {
						return false;
					} else {
						for(int index2 = 0; index2 < size; ++index2) {
							// Each override key must exist in the other array; its map is then
							// compared by size and entry by entry, using BinarySearch.equals for
							// values.
							int otherIndex = otherOverrides.indexOfKey(ownOverrides.keyAt(index2));
							if (otherIndex < 0) {
								return false;
							}

							Map select = (Map) ownOverrides.valueAt(index2);
							Map another = (Map) otherOverrides.valueAt(otherIndex);
							int unit = select.size();
							if (another.size() != unit) {
								return false;
							}

							for (Object element : select.entrySet()) {
								Map.Entry entry = (Map.Entry)element;
								TrackGroupArray key = (TrackGroupArray)entry.getKey();
								if (!another.containsKey(key) || !BinarySearch.equals(entry.getValue(), another.get(key))) {
									return false;
								}
							}
						}

						// Reached only when every flag, disabled key and override entry matched.
						return true;
					}
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// The two sparse arrays are left out, so equal objects, which share every flag, still get
		// the same hash. For example, with super.hashCode() 0 and only allowMixedMimeTypes true,
		// this line gives (0 + 31) * 31 + 1 = 962, and each later line multiplies by 31 and adds
		// 0.
		int result = (super.hashCode() + 31) * 31 + (this.allowMixedMimeTypes ? 1 : 0);
		result = 31 * result + (this.allowAudioMixed ? 1 : 0);
		result = 31 * result + (this.allowVideoMixed ? 1 : 0);
		result = 31 * result + (this.allowTextMixed ? 1 : 0);
		result = 31 * result + (this.forceHighestSupportedBitrate2 ? 1 : 0);
		result = 31 * result + (this.forceLowestBitrate2 ? 1 : 0);
		result = 31 * result + (this.allowMultipleAdaptiveSelection ? 1 : 0);
		result = 31 * result + (this.preferredAudioMixed ? 1 : 0);
		result = 31 * result + (this.preferredVideoMixed ? 1 : 0);
		result = 31 * result + (this.preferredTextMixed ? 1 : 0);
		result = 31 * result + (this.exceedRendererCapabilities ? 1 : 0);
		result = 31 * result + (this.tunnelingEnabled ? 1 : 0);
		result = 31 * result + (this.allowPlayoutMixed ? 1 : 0);
		return result;
	}

	static {
		DEFAULT_FLAGS = 0;
		new TrackOverrideParameters(new TrackOverrideParametersBuilder());
	}
}
