/*
 * Value pairing a non-null VideoQuality with an int aspect ratio; it is compared, hashed and
 * printed by both fields.
 */
package unnamed;

public final class QualityRatio {
    public final int aspectRatio;
    public final VideoQuality quality;

    public QualityRatio(VideoQuality videoQuality, int i) {
        if (videoQuality != null) {
            this.quality = videoQuality;
            this.aspectRatio = i;
            return;
        }
        // A null quality is rejected: if nullPointer returns, throw null raises a
        // NullPointerException anyway, so no instance ever holds a null quality.
        ErrorHelper.nullPointer("Null quality");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof QualityRatio) {
            QualityRatio qualityRatio = (QualityRatio) obj;
            if (this.quality.equals(qualityRatio.quality) && this.aspectRatio == qualityRatio.aspectRatio) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes ((h ^ 1000003) * 1000003) ^ aspectRatio, with int overflow wrapping. For
        // example, quality hash 0 and ratio 1 give 1000003 * 1000003, which wraps to -721379959,
        // and ^ 1 then gives -721379960.
        return ((this.quality.hashCode() ^ 1000003) * 1000003) ^ this.aspectRatio;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("QualityRatio{quality=").append(this.quality).append(", aspectRatio="), this.aspectRatio, "}");
    }
}
