/*
 * Immutable value pairing a camera state type with an optional error. Two snapshots are equal when
 * their types match and their errors are both null or equal.
 */
package unnamed;

import androidx.camera.core.CameraState$Type;

public final class CameraStateSnapshot {
    public final CameraState$Type type;
    public final CameraError error;

    public CameraStateSnapshot(CameraState$Type type, CameraError cameraError) {
        this.type = type;
        this.error = cameraError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraStateSnapshot) {
            CameraStateSnapshot cameraStateSnapshot = (CameraStateSnapshot) obj;
            // type is compared with equals on this side, so it must be non-null here.
            if (this.type.equals(cameraStateSnapshot.type)) {
                CameraError cameraError = this.error;
                CameraError cameraError2 = cameraStateSnapshot.error;
                if (cameraError == null) {
                    if (cameraError2 == null) {
                        return true;
                    }
                } else if (cameraError.equals(cameraError2)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.type.hashCode();
        CameraError cameraError = this.error;
        // The type hash is XORed with 1000003 and multiplied by 1000003, then XORed with the error
        // hash. A null error counts as 0, so it agrees with equals, which treats two null errors
        // as equal.
        return (cameraError == null ? 0 : cameraError.hashCode()) ^ ((hashCode ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        return "CameraState{type=" + this.type + ", error=" + this.error + "}";
    }
}
