/*
 * Stands in front of a parent camera. Use-case state callbacks check the thread and then go
 * straight to the listener. Camera state is read from the parent on every call, while control and
 * info are wrapped once at construction. hasTransform always reports false, and attach and detach
 * always throw.
 */
package unnamed;

import java.util.ArrayList;

// Camera that forwards use-case state changes to a listener and wraps the parent camera's control and info;
// attaching or detaching use cases is unsupported.
public final class VirtualCameraWrapper implements CameraSessionController {

    public final CameraSessionController camera;

    public final UseCaseStateListener useCaseListener;

    public final VirtualCameraControl cameraControl;

    public final VirtualCameraInfo cameraInfo;

    public VirtualCameraWrapper(CameraSessionController camera, UseCaseStateListener useCaseListener, CallbackDispatcher dispatcher) {
        this.camera = camera;
        this.useCaseListener = useCaseListener;
        // Wrapped once, so getCameraControl returns the same wrapper each time; the dispatcher is
        // used only by this control wrapper.
        this.cameraControl = new VirtualCameraControl(camera.getCameraControl(), dispatcher);
        this.cameraInfo = new VirtualCameraInfo(camera.getCameraInfo());
    }

    @Override
    public boolean hasTransform() {
        return false;
    }

    @Override
    public void onUseCaseReset(androidx.camera.core.f useCase) {
        ThreadChecks.requireMainThread();
        this.useCaseListener.onUseCaseReset(useCase);
    }

    @Override
    public void onUseCaseActive(androidx.camera.core.f useCase) {
        ThreadChecks.requireMainThread();
        this.useCaseListener.onUseCaseActive(useCase);
    }

    @Override
    public void onUseCaseUpdated(androidx.camera.core.f useCase) {
        ThreadChecks.requireMainThread();
        this.useCaseListener.onUseCaseUpdated(useCase);
    }

    @Override
    public void onUseCaseInactive(androidx.camera.core.f useCase) {
        ThreadChecks.requireMainThread();
        this.useCaseListener.onUseCaseInactive(useCase);
    }

    @Override
    public void attachUseCases(ArrayList useCases) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public void detachUseCases(ArrayList useCases) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public CameraInfoHandle getCameraInfo() {
        return this.cameraInfo;
    }

    @Override
    public CameraStateObservable getCameraState() {
        // Not wrapped: the parent's state object is returned directly on each call.
        return this.camera.getCameraState();
    }

    @Override
    public CameraControlHandle getCameraControl() {
        return this.cameraControl;
    }
}
