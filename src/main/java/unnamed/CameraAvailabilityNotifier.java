/*
 * Runnable that reports one camera availability change to the callback held by an
 * AvailabilityCallbackWrapper, so the report can be handed off and run later on another thread or
 * executor.
 */
package unnamed;

public final class CameraAvailabilityNotifier implements Runnable {
    public final int eventType;
    public final AvailabilityCallbackWrapper owner;
    public final String cameraId;

    public CameraAvailabilityNotifier(AvailabilityCallbackWrapper wrapper, String cameraId, int eventType) {
        this.eventType = eventType;
        this.owner = wrapper;
        this.cameraId = cameraId;
    }

    @Override
    public final void run() {
        int i = this.eventType;
        String str = this.cameraId;
        AvailabilityCallbackWrapper got = this.owner;
        // Event type 0 reports the camera as available; every other value, not only 1, reports it
        // as unavailable.
        switch (i) {
            case 0:
                got.callback.onCameraAvailable(str);
                return;
            default:
                got.callback.onCameraUnavailable(str);
                return;
        }
    }
}
