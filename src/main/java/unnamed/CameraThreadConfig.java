/*
 * Immutable value that pairs an Executor for camera work with a Handler for scheduling. The
 * constructor rejects a null for either one. equals, hashCode and toString all cover both fields,
 * so two configs built from equal executors and equal handlers compare equal and hash alike.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig {
    public final Executor cameraExecutor;
    public final Handler schedulerHandler;

    /**
     * The checks run in field order, so a null executor is reported before the handler is looked
     * at. ErrorLogger.reportNull runs first, then `throw null` raises a NullPointerException.
     */
    public CameraThreadConfig(Executor executor, Handler handler) {
        if (executor == null) {
            ErrorLogger.reportNull("Null cameraExecutor");
            throw null;
        }
        this.cameraExecutor = executor;
        if (handler == null) {
            ErrorLogger.reportNull("Null schedulerHandler");
            throw null;
        }
        this.schedulerHandler = handler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraThreadConfig) {
            CameraThreadConfig cameraThreadConfig = (CameraThreadConfig) obj;
            if (this.cameraExecutor.equals(cameraThreadConfig.cameraExecutor) && this.schedulerHandler.equals(cameraThreadConfig.schedulerHandler)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the 1000003 multiplier, so swapping the executor and the
        // handler changes the result.
        return ((this.cameraExecutor.hashCode() ^ 1000003) * 1000003) ^ this.schedulerHandler.hashCode();
    }

    @Override
    public final String toString() {
        return "CameraThreadConfig{cameraExecutor=" + this.cameraExecutor + ", schedulerHandler=" + this.schedulerHandler + "}";
    }
}
