/*
 * Immutable value holding a video spec, an audio spec and an int output format. Equality, hashing
 * and the text form all cover all three fields, in that order.
 */
package unnamed;

import androidx.camera.video.VideoSpec;
import androidx.camera.video.AudioSpec;

public final class MediaSpec {
    public final AudioSpec audioSpec;
    public final int outputFormat;
    public final VideoSpec videoSpec;

    /**
     * Fields are stored as given with no null check. equals and hashCode dereference both specs.
     */
    public MediaSpec(VideoSpec videoSpec, AudioSpec audioSpec, int i) {
        this.videoSpec = videoSpec;
        this.audioSpec = audioSpec;
        this.outputFormat = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MediaSpec) {
            MediaSpec mediaSpec = (MediaSpec) obj;
            if (this.videoSpec.equals(mediaSpec.videoSpec) && this.audioSpec.equals(mediaSpec.audioSpec) && this.outputFormat == mediaSpec.outputFormat) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with XOR and multiplication by 1000003, so field order affects
        // the hash.
        return ((((this.videoSpec.hashCode() ^ 1000003) * 1000003) ^ this.audioSpec.hashCode()) * 1000003) ^ this.outputFormat;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaSpec{videoSpec=");
        sb.append(this.videoSpec);
        sb.append(", audioSpec=");
        sb.append(this.audioSpec);
        sb.append(", outputFormat=");
        return FragmentTransactions.appendAndBuild(sb, this.outputFormat, "}");
    }
}
