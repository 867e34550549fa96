/*
 * Wraps a platform SessionConfiguration built from a list of outputs, an executor and a state
 * callback, and exposes it through the CameraSessionWrapper interface. The constructor converts
 * the outputs into platform output configurations, then wraps each one again in an implementation
 * chosen by the running SDK level, and keeps that list fixed. The getters and setters pass
 * straight through to the single platform object, which unwrap returns. Equality and hashing also
 * follow that object.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class CameraSessionConfig implements CameraSessionWrapper {
    public final SessionConfiguration configuration;
    public final List outputConfigurations;

    public CameraSessionConfig(ArrayList outputs, androidx.camera.core.impl.utils.executor.b executor, CaptureSessionStateCallback stateCallback) {
        // Session type 0 is the platform's regular session type.
        SessionConfiguration sessionConfiguration = new SessionConfiguration(0, SessionConfigUtils.toOutputConfigurations(outputs), executor, stateCallback);
        this.configuration = sessionConfiguration;
        List<OutputConfiguration> platformOutputs = sessionConfiguration.getOutputConfigurations();
        // Sized to the platform list so the wrapper list holds one entry per output, in the same
        // order.
        ArrayList wrappedOutputs = new ArrayList(platformOutputs.size());
        for (OutputConfiguration outputConfiguration : platformOutputs) {
            OutputConfigWrapper wrapper;
            if (outputConfiguration == null) {
                // A null platform entry stays null rather than being skipped, which keeps indices
                // aligned with the platform list.
                wrapper = null;
            } else {
                int sdk = Build.VERSION.SDK_INT;
                // Checked newest level first: 33 and above, then 28, then 26, with the base
                // implementation for anything older; on SDK 30, for example, the API 28 variant is
                // chosen.
                OutputConfigImpl impl = sdk >= 33 ? new OutputConfigImplApi33(outputConfiguration)
                        : sdk >= 28 ? new OutputConfigImplApi28(new OutputConfigParamsApi28(outputConfiguration))
                        : sdk >= 26 ? new OutputConfigImplApi26(new OutputConfigParamsApi26(outputConfiguration))
                        : new OutputConfigImpl(new OutputConfigParams(outputConfiguration));
                wrapper = new OutputConfigWrapper(impl);
            }
            wrappedOutputs.add(wrapper);
        }
        // Read-only, so callers of getOutputConfigurations cannot alter the list of wrappers.
        this.outputConfigurations = Collections.unmodifiableList(wrappedOutputs);
    }

    @Override
    public final Object unwrap() {
        return this.configuration;
    }

    @Override
    public final InputConfiguration2 getInputConfiguration() {
        return InputConfiguration2.wrap(this.configuration.getInputConfiguration());
    }

    @Override
    public final Executor getExecutor() {
        return this.configuration.getExecutor();
    }

    @Override
    public final int getSessionType() {
        return this.configuration.getSessionType();
    }

    @Override
    public final CameraCaptureSession.StateCallback getStateCallback() {
        return this.configuration.getStateCallback();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CameraSessionConfig)) {
            return false;
        }
        // Two wrappers are equal when their platform configurations are equal, which is consistent
        // with hashCode below.
        return Objects.equals(this.configuration, ((CameraSessionConfig) obj).configuration);
    }

    @Override
    public final List getOutputConfigurations() {
        return this.outputConfigurations;
    }

    @Override
    public final void setSessionParameters(CaptureRequest captureRequest) {
        this.configuration.setSessionParameters(captureRequest);
    }

    @Override
    public final void setInputConfiguration(InputConfiguration2 inputConfiguration2) {
        // Passes the platform input configuration held inside the wrapper's impl; a null argument
        // throws NullPointerException here.
        this.configuration.setInputConfiguration(inputConfiguration2.impl.inputConfiguration);
    }

    @Override
    public final int hashCode() {
        return this.configuration.hashCode();
    }
}
