package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Trace;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Result;

import live.vopa.biz.media.ImageCameraCropActivity;

/**
 * Each constructor stores different types in target, data and extra. Each method casts them to the
 * types of one constructor only, so calling it on an instance built another way throws
 * ClassCastException.
 */
public final class ManagedResource2
implements CompressListener,
FileCallback {
    public Object data;
    public Object extra;
    public boolean initialized;
    public final Object target;

    /**
     * Two 16-float arrays, the size of a 4x4 matrix.
     */
    public ManagedResource2() {
        this.target = new float[16];
        this.data = new float[16];
        this.extra = new GifEncoder();
    }

    /**
     * A lock plus one long and one flag per slot, size entries each.
     */
    public ManagedResource2(int size) {
        this.target = new ReentrantLock();
        this.data = new long[size];
        this.extra = new boolean[size];
    }

    public ManagedResource2(com.bumptech.glide.a glide, List list, GeneratedModule module) {
        this.target = glide;
        this.data = list;
        this.extra = module;
    }

    public ManagedResource2(Context context, String name, LaunchOptions options, boolean flag) {
        context.getClass();
        options.getClass();
        this.target = context;
        this.data = name;
        this.extra = options;
        this.initialized = flag;
    }

    public ManagedResource2(DiskLruCacheConfig cache, CacheEntry cacheEntry) {
        this.extra = cache;
        this.target = cacheEntry;
        // data is null for a ready entry and otherwise holds one flag per value. getDiskFile
        // indexes it only when the entry is not ready.
        this.data = cacheEntry.ready ? null : new boolean[cache.valueCount];
    }

    public ManagedResource2(ImageCameraCropActivity activity, String outputPath, boolean flag, String sourcePath) {
        this.target = activity;
        this.data = outputPath;
        this.initialized = flag;
        this.extra = sourcePath;
    }

    public ManagedResource2(Spatializer spatializer) {
        this.target = spatializer;
        // initialized is true when the immersive audio level is non-zero.
        this.initialized = spatializer.getImmersiveAudioLevel() != 0;
    }

    public ManagedResource2(BackHandlingFragment fragment, Action2 action) {
        this.target = fragment;
        this.data = action;
    }

    public ManagedResource2(SourceNode source, TargetNode node) {
        this.extra = new NodeListener(this, 1);
        this.data = source;
        this.target = node;
    }

    /**
     * Keeps only a rotation about Y, built from source[8] (x) and source[10] (z) after
     * normalizing. For x=3 and z=4, length is 5, giving result[0]=0.8, result[2]=0.6,
     * result[8]=-0.6 and result[10]=0.8. If x and z are both 0, the division gives NaN.
     */
    public static void computeOrientationMatrix(float[] result, float[] source) {
        Matrix.setIdentityM((float[])result, (int)0);
        float z = source[10];
        float x = source[8];
        float length = (float)Math.sqrt(x * x + z * z);
        result[0] = source[10] / length;
        result[2] = source[8] / length;
        result[8] = - source[8] / length;
        result[10] = source[10] / length;
    }

    public final void commit() throws IOException {
        DiskLruCacheConfig.finishEdit((DiskLruCacheConfig)this.extra, this, false);
    }

    public final boolean canBeSpatialized(PlaybackParams playbackParams, Format format) {
        String mimeType = format.sampleMimeType;
        int channelCount = format.channelCount;
        // A 16-channel audio/eac3-joc track is treated as 12 channels when building the mask.
        // Other formats keep their own count.
        int channels = "audio/eac3-joc".equals(mimeType) && channelCount == 16 ? 12 : channelCount;
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(BinarySearch.toChannelMask(channels));
        int sampleRate = format.sampleRate;
        // -1 means the sample rate is unknown, so the builder keeps its default.
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        return ((Spatializer)this.target).canBeSpatialized((AudioAttributes)playbackParams.platform().audioAttributes, builder.build());
    }

    public final File getDiskFile() {
        File file;
        // Holds the cache lock so the editor check, the written flag and directory creation happen
        // together with other cache edits.
        synchronized ((DiskLruCacheConfig)this.extra) {
            CacheEntry cacheEntry = (CacheEntry)this.target;
            // Only the entry's current editor may obtain the dirty file.
            if (cacheEntry.editor != this) throw new IllegalStateException();
            if (!cacheEntry.ready) {
                ((boolean[])this.data)[0] = true;
            }
            file = cacheEntry.getDirtyFile(0);
            ((DiskLruCacheConfig)this.extra).directory.mkdirs();
        }
        return file;
    }

    @Override
    public final Object get() {
        // initialized guards against reentrant calls. A nested get during initialization reaches
        // the error below. The finally block clears the guard so later calls, even after an
        // exception, can run again.
        if (!this.initialized) {
            Trace.beginSection(ExceptionUtils.sectionName("Glide registry"));
            this.initialized = true;
            try {
                com.bumptech.glide.a glide = (com.bumptech.glide.a)this.target;
                List list = (List)this.data;
                GeneratedModule module = (GeneratedModule)this.extra;
                return Closer.initializeRegistry(glide, list, module);
            }
            finally {
                this.initialized = false;
                Trace.endSection();
            }
        }
        MultiCaseDispatcher.throwIllegalState("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        return null;
    }

    @Override
    public final void onError(String message, Throwable throwable) {
        message.getClass();
        throwable.getClass();
        ImageCameraCropActivity activity = (ImageCameraCropActivity)this.target;
        // Callbacks arriving after the activity is finishing or destroyed are dropped. On error,
        // the activity finishes with the source path in extra and false.
        if (activity.isFinishing()) return;
        if (activity.isDestroyed()) return;
        activity.compressionPending = false;
        activity.finishWithResult((String)this.extra, (String)this.data, this.initialized, false);
    }

    @Override
    public final void onFileReady(File file, String name) {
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
        // On success, the compressed file's path is returned with true.
        activity.finishWithResult(path, (String)this.data, this.initialized, true);
    }

    public final void registerBackCallback() {
        BackHandlingFragment fragment = (BackHandlingFragment)this.target;
        // Calling again does nothing. The flag is set before registering so that a repeated call
        // cannot add a second callback.
        if (this.initialized) return;
        this.initialized = true;
        BackPressDispatcher dispatcher = fragment.requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        owner.getClass();
        dispatcher.addCallback(new BackPressCallback(this, 1), owner);
        // Below API 33, only the dispatcher callback is used. On 33 and above, a
        // BackInvokedCallback is also registered and kept in extra for unregisterBackCallback.
        if (Build.VERSION.SDK_INT < 33) return;
        BackInvokedCallback callback = new BackInvokedCallback(this, 1);
        this.extra = callback;
        BackInvokedCompat.register(fragment.requireActivity().getOnBackInvokedDispatcher(), callback);
    }

    public final void unregisterBackCallback() {
        if (Build.VERSION.SDK_INT >= 33) {
            BackInvokedCallback callback = (BackInvokedCallback)this.extra;
            if (callback == null) {
                callback = null;
            }
            Activity activity = ((BackHandlingFragment)this.target).getActivity();
            OnBackInvokedDispatcher dispatcher;
            if (activity != null) {
                dispatcher = activity.getOnBackInvokedDispatcher();
            } else {
                dispatcher = null;
            }
            if (callback != null && dispatcher != null) {
                // A failure to unregister is caught, wrapped in a Result and dropped, so it never
                // propagates.
                try {
                    dispatcher.unregisterOnBackInvokedCallback(callback);
                }
                catch (Throwable throwable) {
                    new Result.Failure(throwable);
                }
            }
        }
        // Clearing both fields lets registerBackCallback register again later.
        this.extra = null;
        this.initialized = false;
    }
}
