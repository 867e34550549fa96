/*
 * Supplies a Config3 for a capture type and an int; DEFAULT_PROVIDER is a single shared default
 * instance.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

public interface UseCaseConfigProvider {
    public static DefaultConfigProvider DEFAULT_PROVIDER = new DefaultConfigProvider();

    Config3 getConfig(UseCaseConfigFactory$CaptureType captureType, int n);
}
