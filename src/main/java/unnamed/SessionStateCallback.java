/*
 * Base class for camera session state callbacks: subclasses must handle closed, configured, idle
 * and finished, while created, ready, active and surface-prepared default to doing nothing.
 */
package unnamed;

import android.view.Surface;

public abstract class SessionStateCallback {
    // 空方法，不实现任何逻辑，仅定义一个可复写的方法
    public void onCreated(final CameraSession session) {
    }

    public abstract void onClosed(final CameraSession session);

    public abstract void onConfigured(final CameraSession session);

    public abstract void onIdle(final CameraSession session);

    public abstract void onFinished(final CameraSession session);

    public void onReady(final CameraSession session) {
    }

    public void onActive(final CameraSession session) {
    }

    public void onSurfacePrepared(final CameraSession session, final Surface surface) {
    }
}
