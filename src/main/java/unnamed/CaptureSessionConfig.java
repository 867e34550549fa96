/*
 * Describes a camera capture session: an immutable copy of the output configurations, an executor
 * and a state callback, plus an input configuration that can be set after construction. Getters
 * hand these to the camera layer. Equality and hashing look only at the outputs and the input
 * configuration, so two configs with different executors or callbacks still compare equal.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class CaptureSessionConfig implements CameraSessionWrapper {
    public final androidx.camera.core.impl.utils.executor.b executor;
    public InputConfigHolder sessionCallbackState;
    public final List<OutputConfigWrapper> surfaces;
    public final CaptureSessionStateCallback stateCallback;

    public CaptureSessionConfig(ArrayList arrayList, androidx.camera.core.impl.utils.executor.b bVar, CaptureSessionStateCallback callback) {
        this.sessionCallbackState = null;
        // The list is copied and then wrapped read-only. Later changes to the caller's list do not
        // reach this config, and getOutputConfigurations can return the field as it is.
        this.surfaces = Collections.unmodifiableList(new ArrayList(arrayList));
        this.stateCallback = callback;
        this.executor = bVar;
    }

    @Override
    public final Object getImplementation() {
        return null;
    }

    @Override
    public final InputConfigHolder getInputConfiguration() {
        return this.sessionCallbackState;
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final int getSessionType() {
        // 0 is the regular session type in camera2's SessionConfiguration.
        return 0;
    }

    @Override
    public final CameraCaptureSession.StateCallback getStateCallback() {
        return this.stateCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureSessionConfig)) {
            return false;
        }
        CaptureSessionConfig other = (CaptureSessionConfig) obj;
        List f = other.surfaces;
        // Outputs are compared in order, so the same surfaces in a different order are not equal.
        if (Objects.equals(this.sessionCallbackState, other.sessionCallbackState) && this.surfaces.size() == f.size()) {
            for (int i = 0; i < this.surfaces.size(); i++) {
                if (!((OutputConfigWrapper) this.surfaces.get(i)).equals(f.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final List<OutputConfigWrapper> getOutputConfigurations() {
        return this.surfaces;
    }

    @Override
    public final void setSessionParameters(CaptureRequest captureRequest) {
    }

    @Override
    public final void setInputConfiguration(InputConfigHolder inputConfigHolder) {
        this.sessionCallbackState = inputConfigHolder;
    }

    @Override
    public final int hashCode() {
        // The hash is computed as 31 * (inputHash ^ 31 * (outputsHash ^ 31)). For example, outputs
        // hashing to 0 with no input give h = 31, then 961, then 29791.
        int hashCode = this.surfaces.hashCode() ^ 0x1f;
        InputConfigHolder inputConfigHolder = this.sessionCallbackState;
        // Binary minus binds tighter than ^, so this XORs the input hash with 31*h. A null input
        // configuration contributes 0.
        int combined = (inputConfigHolder == null ? 0 : inputConfigHolder.impl.config.hashCode()) ^ (hashCode << 5) - hashCode;
        return (combined << 5) - combined;
    }
}
