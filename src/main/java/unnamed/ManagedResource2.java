/*
 * Holds one of three unrelated payloads in the shared fields target, data, extra and initialized,
 * chosen by constructor. The sized constructor holds a lock with long and boolean arrays. The
 * crop-activity constructor backs the compression callbacks onError and onSuccess. The fragment
 * constructor backs registerBackCallback and unregisterBackCallback, which must be paired and
 * share the callback kept in extra. computeOrientationMatrix is static and uses no fields.
 */
package unnamed;

import android.app.Activity;
import android.opengl.Matrix;
import android.os.Build;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Result;

import live.vopa.biz.media.ImageCameraCropActivity;

public final class ManagedResource2
implements CompressListener,
FileCallback {
    /**
     * Depending on the constructor: a long array, the output path, or the Action2 run by the back
     * callbacks.
     */
    public Object data;
    /**
     * A boolean array, the source image path, or the platform back callback once it is registered.
     */
    public Object extra;
    /**
     * The flag passed on to finishWithResult, or whether the back callbacks are currently
     * registered.
     */
    public boolean initialized;
    /**
     * The lock, the crop activity, or the fragment, depending on the constructor.
     */
    public final Object target;

    // (): ExoPlayer spherical video's orientation matrices (library; unused by the app).

    public ManagedResource2(int size) {
        this.target = new ReentrantLock();
        this.data = new long[size];
        this.extra = new boolean[size];
    }

    // (Glide, List, GeneratedModule) and get(): Glide's lazy registry initialisation (library; the served Glide runs its own).

    // (Context, String, LaunchOptions, boolean): a library's launch options holder (library internal, unused by the app).

    // (DiskLruCacheConfig, CacheEntry), commit() and getDiskFile(): Glide disklrucache's DiskLruCache.Editor (library).

    public ManagedResource2(ImageCameraCropActivity activity, String outputPath, boolean flag, String sourcePath) {
        this.target = activity;
        this.data = outputPath;
        this.initialized = flag;
        this.extra = sourcePath;
    }

    // (Spatializer) and canBeSpatialized(): ExoPlayer DefaultTrackSelector's SpatializerWrapperV32 (library).

    public ManagedResource2(androidx.fragment.app.Fragment fragment, Action2 action) {
        this.target = fragment;
        this.data = action;
    }

    // (SourceNode, TargetNode): a library's node link with its listener (library internal, unused by the app).

    public static void computeOrientationMatrix(float[] result, float[] source) {
        // Starting from identity leaves every entry except the four written below as identity.
        Matrix.setIdentityM((float[])result, (int)0);
        float z = source[10];
        float x = source[8];
        // Example: source[8]=3 and source[10]=4 give length 5, so the result holds 0.8, 0.6, -0.6
        // and 0.8, a rotation about the y axis. If both inputs are 0, the float divisions yield
        // NaN.
        float length = (float)Math.sqrt(x * x + z * z);
        result[0] = source[10] / length;
        result[2] = source[8] / length;
        result[8] = - source[8] / length;
        result[10] = source[10] / length;
    }

    @Override
    public final void onError(String message, Throwable throwable) {
        // getClass on each argument throws NullPointerException for null before anything else
        // runs.
        message.getClass();
        throwable.getClass();
        ImageCameraCropActivity activity = (ImageCameraCropActivity)this.target;
        // Results are not delivered to an activity that is finishing or destroyed.
        if (activity.isFinishing()) return;
        if (activity.isDestroyed()) return;
        activity.compressionPending = false;
        // On failure, the source path stands in for the compressed file and the success flag is
        // false.
        activity.finishWithResult((String)this.extra, (String)this.data, this.initialized, false);
    }

    @Override
    public final void onSuccess(File file, String name) {
        name.getClass();
        file.getClass();
        ImageCameraCropActivity activity = (ImageCameraCropActivity)this.target;
        if (activity.isFinishing()) return;
        if (activity.isDestroyed()) {
            return;
        }
        activity.compressionPending = false;
        String path = file.getAbsolutePath();
        path.getClass();
        // On success, the compressed file's absolute path is returned with the success flag true.
        activity.finishWithResult(path, (String)this.data, this.initialized, true);
    }

    public final void registerBackCallback() {
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)this.target;
        // Registering twice does nothing until unregisterBackCallback clears the flag.
        if (this.initialized) return;
        this.initialized = true;
        androidx.activity.OnBackPressedDispatcher dispatcher = fragment.requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        owner.getClass();
        // Tied to the fragment's view lifecycle, the dispatcher drops this callback when that
        // lifecycle is destroyed.
        dispatcher.addCallback(owner, new BackPressCallback(this.data, 1));
        // Only API 33 and later also get a platform callback, which is kept in extra so it can be
        // removed later.
        if (Build.VERSION.SDK_INT < 33) return;
        BackInvokedCallback callback = new BackInvokedCallback(this.data, 1);
        this.extra = callback;
        fragment.requireActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public final void unregisterBackCallback() {
        if (Build.VERSION.SDK_INT >= 33) {
            BackInvokedCallback callback = (BackInvokedCallback)this.extra;
            if (callback == null) {
                callback = null;
            }
            // The fragment may already be detached, in which case there is no dispatcher to
            // unregister from.
            Activity activity = ((androidx.fragment.app.Fragment)this.target).getActivity();
            OnBackInvokedDispatcher dispatcher;
            if (activity != null) {
                dispatcher = activity.getOnBackInvokedDispatcher();
            } else {
                dispatcher = null;
            }
            if (callback != null && dispatcher != null) {
                // Any failure while unregistering is caught and wrapped in a Result.Failure, not
                // rethrown.
                try {
                    dispatcher.unregisterOnBackInvokedCallback(callback);
                }
                catch (Throwable throwable) {
                    new Result.Failure(throwable);
                }
            }
        }
        // Clearing both fields lets a later registerBackCallback register again.
        this.extra = null;
        this.initialized = false;
    }
}
