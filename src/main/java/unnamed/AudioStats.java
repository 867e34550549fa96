/*
 * Holds an audio state code, an amplitude and an optional error cause as one immutable value, and
 * builds equality, hashing and text from all three fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public final class AudioStats {
    public final int audioState;

    public final double audioAmplitude;

    public final Throwable errorCause;

    static {
        // Builds a set of audio states; the result is not kept.
        Collections.unmodifiableSet(
                new HashSet<>(Arrays.asList(2, 3, 4)));
    }

    public AudioStats(final int audioState, final double audioAmplitude, final Throwable cause
    ) {
        this.audioState = audioState;
        this.audioAmplitude = audioAmplitude;
        this.errorCause = cause;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AudioStats) {
            AudioStats that = (AudioStats) o;
            // Amplitudes are compared by their bit patterns through Double.doubleToLongBits, so
            // two NaN amplitudes count as equal while 0.0 and -0.0 do not.
            if (audioState == that.audioState
                    && Double.doubleToLongBits(audioAmplitude) == Double.doubleToLongBits(that.audioAmplitude)) {
                // A null cause matches only another null cause.
                return errorCause == null ? that.errorCause == null : errorCause.equals(that.errorCause);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in turn by multiplying by 1000003 and then XOR-ing the field in. The
        // amplitude's 64 bits are first folded to 32 by XOR-ing the high and low halves, which
        // keeps the hash in step with the bitwise comparison in equals.
        int h = 1;
        h *= 1000003;
        h ^= audioState;
        h *= 1000003;
        long bits = Double.doubleToLongBits(audioAmplitude);
        h ^= (int) (bits ^ (bits >>> 32));
        h *= 1000003;
        h ^= errorCause == null ? 0 : errorCause.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "AudioStats{audioState=" + audioState + ", audioAmplitudeInternal=" + audioAmplitude
                + ", errorCause=" + errorCause + "}";
    }
}
