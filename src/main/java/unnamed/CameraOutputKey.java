/*
 * Pairs a camera output configuration with a generation that starts at 1, so two keys are equal
 * only when both the configuration and the generation match.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class CameraOutputKey {

    public final OutputConfiguration outputConfig;
    public long generation;


    public CameraOutputKey(OutputConfiguration outputConfiguration) {
        generation = 1;
        outputConfig = outputConfiguration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CameraOutputKey) {
            CameraOutputKey o = (CameraOutputKey) obj;
            if (outputConfig.equals(o.outputConfig) && generation == o.generation)
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = outputConfig.hashCode() ^ 31;
        // (h << 5) - h equals h * 31, so the configuration hash is scaled and then XORed with the
        // generation's hash.
        return Long.hashCode(generation) ^ ((h << 5) - h);
    }
}
