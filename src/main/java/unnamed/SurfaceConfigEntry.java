/*
 * Value type pairing a camera surface's config type and size category with a stream use case.
 * create classifies an image format and output size into these categories by comparing pixel areas
 * against the size tiers held in SurfaceSizes. equals, hashCode and toString cover all three
 * fields.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.impl.SurfaceConfig$ConfigSize;
import androidx.camera.core.impl.SurfaceConfig$ConfigType;

public final class SurfaceConfigEntry {
    public final SurfaceConfig$ConfigType configType;
    public final SurfaceConfig$ConfigSize configSize;
    public final long streamUseCase;

    public SurfaceConfigEntry(SurfaceConfig$ConfigType surfaceConfig$ConfigType, SurfaceConfig$ConfigSize surfaceConfig$ConfigSize, long j) {
        this.configType = surfaceConfig$ConfigType;
        this.configSize = surfaceConfig$ConfigSize;
        this.streamUseCase = j;
    }

    /**
     * Format code 35 maps to YUV, 256 to JPEG, 4101 to JPEG_R and 32 to RAW; any other code falls
     * back to PRIV.
     */
    public static SurfaceConfig$ConfigType toConfigType(int i) {
        if (i == 35) {
            return SurfaceConfig$ConfigType.YUV;
        }
        if (i == 256) {
            return SurfaceConfig$ConfigType.JPEG;
        }
        if (i == 4101) {
            return SurfaceConfig$ConfigType.JPEG_R;
        }
        if (i == 32) {
            return SurfaceConfig$ConfigType.RAW;
        }
        return SurfaceConfig$ConfigType.PRIV;
    }

    public static SurfaceConfigEntry create(int cameraMode, int imageFormat, Size size, SurfaceSizes sizes) {
        SurfaceConfig$ConfigSize configSize;
        SurfaceConfig$ConfigType configType = toConfigType(imageFormat);
        int area = SizeUtils.getArea(size);
        // Camera mode 1 uses only the per-format 720p and 1440p tiers, and any larger size is
        // NOT_SUPPORT.
        if (cameraMode == 1) {
            if (area <= SizeUtils.getArea((Size) sizes.s720pSizes.get(imageFormat))) {
                configSize = SurfaceConfig$ConfigSize.s720p;
            } else {
                configSize = area <= SizeUtils.getArea((Size) sizes.s1440pSizes.get(imageFormat)) ? SurfaceConfig$ConfigSize.s1440p : SurfaceConfig$ConfigSize.NOT_SUPPORT;
            }
        } else if (area <= SizeUtils.getArea(sizes.vgaSize)) {
            configSize = SurfaceConfig$ConfigSize.VGA;
        } else if (area <= SizeUtils.getArea(sizes.previewSize)) {
            configSize = SurfaceConfig$ConfigSize.PREVIEW;
        } else if (area <= SizeUtils.getArea(sizes.recordSize)) {
            configSize = SurfaceConfig$ConfigSize.RECORD;
        } else if (area <= SizeUtils.getArea((Size) sizes.maximumSizes.get(imageFormat))) {
            configSize = SurfaceConfig$ConfigSize.MAXIMUM;
        } else {
            Size ultraMaximumSize = (Size) sizes.ultraMaximumSizes.get(imageFormat);
            // The ultra-maximum tier is optional per format; without an entry, anything above
            // MAXIMUM is NOT_SUPPORT.
            configSize = (ultraMaximumSize == null || area > ultraMaximumSize.getWidth() * ultraMaximumSize.getHeight()) ? SurfaceConfig$ConfigSize.NOT_SUPPORT : SurfaceConfig$ConfigSize.ULTRA_MAXIMUM;
        }
        // Entries built by create always carry stream use case 0.
        return new SurfaceConfigEntry(configType, configSize, 0L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof SurfaceConfigEntry) {
                SurfaceConfigEntry surfaceConfigEntry = (SurfaceConfigEntry) obj;
                if (this.configType.equals(surfaceConfigEntry.configType) && this.configSize.equals(surfaceConfigEntry.configSize) && this.streamUseCase == surfaceConfigEntry.streamUseCase) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in with the multiplier 1000003, and the long is folded into an int
        // by xoring its two halves. This matches equals, which also compares all three fields.
        int hash = (((this.configType.hashCode() ^ 1000003) * 1000003) ^ this.configSize.hashCode()) * 1000003;
        long j = this.streamUseCase;
        return ((int) (j ^ (j >>> 32))) ^ hash;
    }

    @Override
    public final String toString() {
        return StringConcat.appendAndBuild(new StringBuilder("SurfaceConfig{configType=").append(this.configType).append(", configSize=").append(this.configSize)
                .append(", streamUseCase="), this.streamUseCase, "}");
    }
}
