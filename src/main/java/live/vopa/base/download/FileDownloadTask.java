/*
 * Downloads a URL into a ".tmp" file beside the target, resuming from an existing partial through
 * an HTTP Range header, then replaces the target with it. A byte limit is enforced before the body
 * is read, using Content-Length, and again while streaming. When a cache manager exists for the
 * target, free disk space is checked before any request. Progress is posted to the main thread at
 * most every 200 ms. Any throwable, checked or not, escapes invoke unchanged through sneakyThrow;
 * on the failure paths after MultiRoleAdapter.fail, invoke returns null.
 */
package live.vopa.base.download;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.Action2;
import unnamed.Closer;
import unnamed.FileCacheManager;
import kotlin.jvm.functions.Function2;
import unnamed.GeneratedSerializableKt;
import unnamed.HttpClient;
import unnamed.MultiRoleAdapter;
import unnamed.ProgressRunnable;
import unnamed.RealCall;
import unnamed.Request;
import unnamed.RequestBuilder;
import unnamed.Response;
import unnamed.ResponseBody;
import unnamed.StringUtil;

public final class FileDownloadTask implements Action2 {
    /**
     * thin is the final destination; the partial download lives at its absolute path plus ".tmp".
     */
    public final File thin;
    public final long maxBytes;
    /**
     * When true, any leftover partial is deleted so the download starts from zero instead of
     * resuming.
     */
    public final boolean dumLocationalSearchStyles;
    public final String surfaceInsets;
    /**
     * May be null, in which case no progress is posted.
     */
    public final Function2 listener;

    public FileDownloadTask(File target, long maxBytes, boolean restart, String url, Function2 listener) {
        this.thin = target;
        this.maxBytes = maxBytes;
        this.dumLocationalSearchStyles = restart;
        this.surfaceInsets = url;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        try {
            File file = this.thin;
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                // Parent directories are created first so that the free-space check and the temp
                // file both have a directory; the mkdirs result is ignored.
                parentFile.mkdirs();
            }
            ConcurrentHashMap concurrentHashMap = FileCacheManager.instances;
            FileCacheManager cache = GeneratedSerializableKt.cacheFor(file);
            Long valueOf = cache != null ? Long.valueOf(cache.maxSize) : null;
            long maxBytes = this.maxBytes;
            if (valueOf != null) {
                // Worked numbers: with maxBytes of 100 MiB the need is min(100, 20) + 64 = 84 MiB
                // usable; with 5 MiB it is 69 MiB. A null parent counts as 0 usable bytes and
                // always throws.
                File parentFile2 = file.getParentFile();
                // Require the (capped) download size plus a fixed reserve of free space.
                if ((parentFile2 != null ? parentFile2.getUsableSpace() : 0L) < Math.min(maxBytes, 20971520L) + 67108864L) {
                    throw new FileDownloadManager.InsufficientStorageException("insufficient space for media cache");
                }
            }
            File tmp = new File(StringUtil.plus(file.getAbsolutePath(), ".tmp"));
            if (this.dumLocationalSearchStyles && tmp.exists()) {
                tmp.delete();
            }
            // A partial larger than the limit cannot be resumed within it; length() is 0 for a
            // missing file, so this never fires then.
            if (tmp.length() > maxBytes) {
                tmp.delete();
            }
            // isFile guards against a directory at the temp path, which would otherwise yield a
            // bogus resume offset.
            long length = tmp.isFile() ? tmp.length() : 0L;
            RequestBuilder builder = new RequestBuilder(18);
            builder.setBaseUrlNormalized(this.surfaceInsets);
            if (length > 0) {
                // For example, 1000 bytes already on disk produce "bytes=1000-", asking for
                // everything from offset 1000 on.
                builder.saveKeyValue("Range", "bytes=" + length + '-');
            }
            Request request = new Request(builder);
            HttpClient httpClient = (HttpClient) FileDownloadManager.client.getValue();
            Response response = new RealCall(httpClient, request).execute();
            try {
                int code = response.code;
                // 416 means the server cannot satisfy the requested range; the partial is removed
                // so that a later attempt starts from zero.
                if (code == 416 && length > 0) {
                    tmp.delete();
                    throw new FileDownloadManager.RangeResetRequiredException();
                }
                if (!response.successful) {
                    throw new IOException("HTTP " + code);
                }
                ResponseBody responseBody = response.body;
                if (responseBody == null) {
                    throw new IOException("empty response body");
                }
                // Only a 206 reply continues the partial; a 200 reply to a Range request carries
                // the whole body, so the file is rewritten from 0.
                boolean resumed = code == 206 && length > 0;
                long contentLength = responseBody.contentLength();
                long offset = resumed ? length : 0L;
                // contentLength is -1 when unknown, which skips this check. Example: limit 10 MiB,
                // 4 MiB already resumed, 7 MiB declared, and 7 > 6, so the partial is deleted and
                // the download rejected.
                if (contentLength >= 0 && contentLength > maxBytes - offset) {
                    tmp.delete();
                    throw new FileDownloadManager.DownloadTooLargeException(maxBytes);
                }
                // The total counts bytes already on disk, e.g. 4 MiB + 6 MiB = 10 MiB; -1 is
                // passed on when the size is unknown.
                long total = contentLength >= 0 ? contentLength + offset : -1L;
                RandomAccessFile randomAccessFile = new RandomAccessFile(tmp, "rw");
                try {
                    // Seeking appends after the kept bytes; otherwise setLength(0) drops stale
                    // content so that the file and the counter both start at zero.
                    if (resumed) {
                        randomAccessFile.seek(length);
                    } else {
                        randomAccessFile.setLength(0L);
                    }
                    if (!resumed) {
                        length = 0L;
                    }
                    byte[] buffer = new byte[8192];
                    InputStream byteStream = responseBody.byteStream();
                    try {
                        long lastProgressAt = 0;
                        while (true) {
                            int read = byteStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            randomAccessFile.write(buffer, 0, read);
                            length += read;
                            // Catches bodies of unknown length or bodies longer than declared; the
                            // temp file is truncated to zero rather than deleted.
                            if (length > maxBytes) {
                                randomAccessFile.setLength(0L);
                                throw new FileDownloadManager.DownloadTooLargeException(maxBytes);
                            }
                            if (this.listener != null) {
                                long currentTimeMillis = System.currentTimeMillis();
                                // Throttle progress callbacks to one every 200 ms.
                                if (currentTimeMillis - lastProgressAt >= 200) {
                                    Function2 function2 = this.listener;
                                    FileDownloadManager.INSTANCE.runOnMainThread(new ProgressRunnable(function2, length, total));
                                    lastProgressAt = currentTimeMillis;
                                }
                            }
                        }
                    } catch (Throwable t) {
                        // On any error the stream, the file and the response are handed to
                        // Closer.closeFinally from inner to outer before the throwable propagates.
                        Closer.closeFinally(byteStream, t);
                        throw t;
                    }
                    byteStream.close();
                } catch (Throwable t) {
                    Closer.closeFinally(randomAccessFile, t);
                    throw t;
                }
                randomAccessFile.close();
            } catch (Throwable t) {
                Closer.closeFinally(response, t);
                throw t;
            }
            response.close();
            // An empty temp file counts as a failed download.
            if (tmp.length() > 0) {
                // The old target is removed first because File.renameTo is not guaranteed to
                // replace an existing file.
                if (file.exists() && !file.delete()) {
                    MultiRoleAdapter.fail(StringUtil.concat("can not overwrite ", file.getAbsolutePath()));
                    return null;
                }
                if (tmp.renameTo(file)) {
                    return file;
                }
                tmp.delete();
                MultiRoleAdapter.fail(StringUtil.concat("can not rename to ", file.getAbsolutePath()));
                return null;
            }
            tmp.delete();
            MultiRoleAdapter.fail("downloaded empty file");
            return null;
        } catch (Throwable throwable) {
            // Lets checked exceptions such as IOException leave invoke, which declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
