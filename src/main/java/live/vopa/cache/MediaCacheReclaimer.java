/*
 * Decides whether the app cache needs reclaiming and starts that work from lifecycle callbacks of
 * the owner it observes. onCreate launches one IO task. onStart and onStop each keep a job handle,
 * and both cancel any pending stop job, so a fast stop-start does not leave stop work running.
 * needsReclaim checks free space and, on API 26 and above, the system cache quota. The launched
 * blocks receive this instance together with its lazily opened preferences, reclaimed flag and
 * mutex.
 */
package live.vopa.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.storage.StorageManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import live.vopa.App;

import unnamed.CoroutineLauncher;
import unnamed.IoDispatcher;

/**
 * 媒体缓存回收：随生命周期检查缓存占用，空间不足或超出系统缓存配额时触发清理。
 */
public final class MediaCacheReclaimer implements DefaultLifecycleObserver {

    public final Context appContext;
    /**
     * The preferences file is opened on first access, not in the constructor.
     */
    public final Lazy<SharedPreferences> lazyValue;
    public Job startJob;
    public Job stopJob;
    public boolean reclaimed;
    public final Mutex mutex;

    public MediaCacheReclaimer(App application) {
        this.appContext = application.getApplicationContext();
        this.lazyValue = LazyKt.lazy(() -> appContext.getSharedPreferences("media_cache_reclaimer", Context.MODE_PRIVATE));
        this.mutex = MutexKt.Mutex(false);
    }

    public static final boolean needsReclaim(MediaCacheReclaimer reclaimer) {
        Context context = reclaimer.appContext;
        File cacheDir = context.getCacheDir();
        // Free bytes on the volume that holds the cache directory. For example, 200 MB free is
        // below 268435456 (256 × 1024 × 1024), so reclaim is needed at once.
        long bytes = cacheDir.getUsableSpace();
        // 可用空间不足 256MB 时直接清理
        if (bytes < 268435456L) {
            return true;
        }
        // 占用超 Cache Quota 软上限则触发清理（best-effort）；
        // IO/权限异常忽略。按宿主应用缓存目录的 UUID 查询。
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                StorageManager manager = context.getSystemService(StorageManager.class);
                if (manager != null) {
                    File cacheDir2 = context.getCacheDir();
                    UUID uuidForPath = manager.getUuidForPath(cacheDir2);
                    // bytes is reused for the quota. A quota of 0 or less counts as unknown and
                    // falls through to false.
                    bytes = manager.getCacheQuotaBytes(uuidForPath);
                    if (bytes > 0) {
                        // Reclaim when the app's cache on that volume is over the quota, for
                        // example 300 MB used against a 250 MB quota.
                        return manager.getCacheSizeBytes(uuidForPath) > bytes;
                    }
                }
            } catch (IOException | SecurityException unused) {
            }
        }
        return false;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Runs on the IO dispatcher, off the main thread, and is cancelled when the owner's
        // lifecycle is destroyed.
        CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, null, new MediaCacheReclaimer$onCreate$1(this, null), 2);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // On a fast stop-start, the stop work that has not finished yet is cancelled.
        Job stopJob = this.stopJob;
        if (stopJob != null) {
            stopJob.cancel(null);
        }
        this.stopJob = null;
        Job startJob = this.startJob;
        // A start job that is still running is kept, so repeated starts do not stack work.
        if (startJob != null && startJob.isActive()) {
            return;
        }
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
        this.startJob = CoroutineLauncher.launch(scope, null, null, new MediaCacheReclaimer$onStart$1(this, null), 3);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Any earlier stop job is cancelled so only one runs at a time. The start job is left
        // running.
        Job stopJob = this.stopJob;
        if (stopJob != null) {
            stopJob.cancel(null);
        }
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
        this.stopJob = CoroutineLauncher.launch(scope, null, null, new MediaCacheReclaimer$onStop$1(this, null), 3);
    }
}
