/*
 * Wraps a PictureCameraActivity as a Callback2; the class only stores the activity it is given for
 * later use.
 */
package unnamed;

import com.luck.lib.camerax.PictureCameraActivity;

public final class CameraCallbackImpl implements Callback2 {
    public final PictureCameraActivity activity;

    public CameraCallbackImpl(PictureCameraActivity pictureCameraActivity) {
        this.activity = pictureCameraActivity;
    }
}
