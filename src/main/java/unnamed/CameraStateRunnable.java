/*
 * Runnable that delivers one state event for a camera device to the CameraDevice.StateCallback
 * held in a StateCallbackHolder, so the callback can be scheduled and run later rather than where
 * the runnable is created.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraStateRunnable implements Runnable {
    public final int event;
    public final StateCallbackHolder callbacks;
    public final CameraDevice device;

    public CameraStateRunnable(StateCallbackHolder callbackHolder, CameraDevice device, int i) {
        this.event = i;
        this.callbacks = callbackHolder;
        this.device = device;
    }

    @Override
    public final void run() {
        int i = this.event;
        CameraDevice cameraDevice = this.device;
        StateCallbackHolder callbackHolder = this.callbacks;
        // Event 0 reports closed and 1 reports disconnected; any other value is delivered as
        // onOpened.
        switch (i) {
            case 0:
                ((CameraDevice.StateCallback) callbackHolder.callback).onClosed(cameraDevice);
                return;
            case 1:
                ((CameraDevice.StateCallback) callbackHolder.callback).onDisconnected(cameraDevice);
                return;
            default:
                ((CameraDevice.StateCallback) callbackHolder.callback).onOpened(cameraDevice);
                return;
        }
    }
}
