/*
 * Wraps a camera output configuration whose wrapped value must be a CameraOutputKey, exposing its
 * output configuration and setting the physical camera ID on it.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public class PhysicalCameraConfig extends OutputConfigApi26{
    public PhysicalCameraConfig(Object obj) {
            super(obj);
        }

        @Override
        public final String getPhysicalCameraId() {
            // Always null here, even after setPhysicalCameraId, since the ID is passed to the
            // OutputConfiguration and not read back.
            return null;
        }

        @Override
        public Object getOutputConfig() {
            Object obj = this.wrapped;
            // Fails the check when wrapped is any other type, before the cast below.
            CommonUtils2.checkCondition(obj instanceof CameraOutputKey);
            return ((CameraOutputKey)obj).outputConfig;
        }

        @Override
        public void setStreamUseCase(long streamUseCase) {
            ((CameraOutputKey)wrapped).generation = streamUseCase;
        }

        @Override
        public final void setPhysicalCameraId(String physicalCameraId) {
            ((OutputConfiguration)getOutputConfig()).setPhysicalCameraId(physicalCameraId);
        }
}
