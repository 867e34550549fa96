/*
 * Resolves an image cache directory from one stored context, and starts a one-off background task
 * that gets this object and the given Equality. The constructor keeps the context as passed when n
 * is 1 and its application context for any other n. initialize hands work to a pool whose single
 * thread dies when idle. getFile prefers an existing internal folder, then a writable external
 * cache.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ImageCacheDirProvider implements MetadataLoader, FileSource {
    public final Context appContext;

    public ImageCacheDirProvider(final Context context, final int n) {
        if (n == 1) {
            this.appContext = context;
        } else {
            this.appContext = context.getApplicationContext();
        }
    }

    @Override
    public void initialize(final Equality equality) {
        final ThreadFactoryImpl threadFactory = new ThreadFactoryImpl("EmojiCompatInitializer", 0);
        final LinkedBlockingDeque<Runnable> linkedBlockingDeque = new LinkedBlockingDeque<>();
        final TimeUnit seconds = TimeUnit.SECONDS;
        // Zero core threads, one maximum and an unbounded queue make tasks run one at a time on a
        // single thread, which ends after 15 idle seconds.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, seconds, linkedBlockingDeque, threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new TaskRunnable(15, this, equality, threadPoolExecutor));
    }

    @Override
    public File getFile() {
        final Context appContext = this.appContext;
        File cacheDir = appContext.getCacheDir();
        File file;
        if (cacheDir == null) {
            file = null;
        } else {
            file = new File(cacheDir, "ExampleCoImages");
        }
        // The internal folder wins only if it already exists on disk; a path that has not been
        // created yet loses to a writable external cache.
        if (file != null && file.exists()) {
            return file;
        }
        File externalCacheDir = appContext.getExternalCacheDir();
        if (externalCacheDir != null && externalCacheDir.canWrite()) {
            return new File(externalCacheDir, "ExampleCoImages");
        }
        // With no writable external cache this returns the internal path even if it does not
        // exist, or null when the context has no cache dir.
        return file;
    }
}
