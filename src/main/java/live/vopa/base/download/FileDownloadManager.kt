/*
 * Downloads a URL to a local file path over HttpURLConnection. Calls run on a private three-thread
 * pool. awaitDownload returns an existing non-empty file, or null when the network is not allowed,
 * and otherwise goes through downloadWithRetry. That makes up to two runDownload attempts, and
 * each attempt streams into a ".tmp" sibling and then moves it onto the target. A partial ".tmp"
 * left by an earlier attempt is resumed with an HTTP Range request. download wraps awaitDownload
 * for callers without coroutines and reports the result to a listener on the main thread.
 */
package live.vopa.base.download

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.FileDownloadCallback

/**
 * 媒体文件下载管理器。
 * 单例模式，下载在 3 线程的固定线程池中执行，失败时自动重试一次。
 */
object FileDownloadManager {

    /**
     * Thrown when the server will not resume the partial file; the caller then retries with a
     * fresh full download.
     */
    private class RangeResetRequiredException : IOException()

    private class InsufficientStorageException(message: String) : IOException(message) {
        constructor(requiredBytes: Long, freeBytes: Long) :
            this("insufficient space: $requiredBytes bytes needed, $freeBytes free")
    }

    private class DownloadTooLargeException(limit: Long) :
        IOException("download exceeds $limit bytes") {
        /** size is the byte count that went past limit; the message states only the limit. */
        constructor(size: Long, limit: Long) : this(limit)
    }

    /** Connect and read timeout of each attempt, as for the app's Retrofit client. */
    private const val TIMEOUT_MS = 15_000

    /**
     * Used by runOnMainThread to post listener callbacks when the caller is off the main looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * All three pool threads share one name; both withContext and runInterruptible below run on
     * this pool.
     */
    private val ioDispatcher = Executors.newFixedThreadPool(3) { r -> Thread(r, "FileDownloadManager") }.asCoroutineDispatcher()

    /**
     * The SupervisorJob keeps one failed download from cancelling the others launched from here.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

    internal val pendingDownloads = HashMap<Any?, Any?>()

    /**
     * 带重试的下载，最多尝试 2 次。
     *
     * [RangeResetRequiredException] 时改为全量下载后再试；
     * [DownloadTooLargeException] 和 [InsufficientStorageException] 不重试：前者先删除临时文件再抛出，后者直接抛出。
     */
    private suspend fun downloadWithRetry(
        url: String,
        file: File,
        forceFullDownload: Boolean,
        maxBytes: Long,
        onProgress: ((Long, Long) -> Unit)?
    ): File {
        var lastException: IOException? = null
        // Becomes true after a range reset, so the second attempt deletes the ".tmp" file first.
        var fullDownload = forceFullDownload

        // If both attempts end in a range reset, the loop finishes with lastException still null
        // and the generic IOException is thrown.
        repeat(2) { attempt ->
            try {
                return runDownload(url, file, fullDownload, maxBytes, onProgress)
            } catch (e: RangeResetRequiredException) {
                // 需要重置 Range，下一次改为全量下载
                fullDownload = true
            } catch (e: DownloadTooLargeException) {
                // 文件尺寸超过限制，清理临时文件后终止
                File(file.absolutePath + ".tmp").delete()
                // The oversize ".tmp" file is removed, but after InsufficientStorageException the
                // partial file stays in place for a later resume.
                throw e
            } catch (e: InsufficientStorageException) {
                // 存储空间不足，无需重试，直接向上抛出
                throw e
            } catch (e: IOException) {
                // A cancelled coroutine can surface as an IOException from interrupted socket IO;
                // this check rethrows the cancellation instead of counting the failure as an
                // attempt.
                coroutineContext.ensureActive()
                lastException = e
                AppLogger.log(Log.WARN, "FileDownloadManager", "第 ${attempt + 1} 次下载失败: ${e.javaClass.simpleName}")
            }
        }
        throw lastException ?: IOException("download failed")
    }

    /**
     * 获取文件：本地已有可用缓存时直接返回，否则下载。
     * @param url 媒体 URL
     * @param filePath 目标文件的完整路径
     * @param forceRefresh 是否忽略已有缓存重新下载
     * @param maxBytes 下载上限，超过时抛出 [DownloadTooLargeException]
     * @param allowNetwork 为 false 时仅从本地缓存获取，不下载
     * @param onProgress 进度回调 (downloadedBytes, totalBytes)，在 IO 线程调用，调用方须切换线程
     */
    suspend fun awaitDownload(
        url: String,
        filePath: String,
        forceRefresh: Boolean = false,
        maxBytes: Long = Long.MAX_VALUE,
        allowNetwork: Boolean = true,
        onProgress: ((Long, Long) -> Unit)? = null
    ): File? {
        return withContext(ioDispatcher) {
            val file = File(filePath)
            // Runs before the cache check, so the parent directory exists even when null is
            // returned.
            file.parentFile?.mkdirs()
            // An empty file counts as no cache. For example, a zero-length leftover from a failed
            // copy is downloaded again.
            if (!forceRefresh && file.exists() && file.length() > 0) {
                return@withContext file
            }
            if (!allowNetwork) {
                return@withContext null
            }
            // forceRefresh doubles as the full-download flag, so a refresh also throws away any
            // partial ".tmp" file.
            downloadWithRetry(url, file, forceRefresh, maxBytes, onProgress)
        }
    }

    /**
     * 异步下载（不等待），完成后在主线程通过回调通知。
     */
    @JvmStatic
    fun download(
        path: String,
        dirPath: String,
        autoInstall: Boolean,
        listener: FileDownloadCallback?
    ) {
        // autoInstall replaces a file already at dirPath instead of handing it back.
        val progress: ((Long, Long) -> Unit)? = listener?.let { l -> { done, total -> l.onProgress(done, total) } }
        // There are no awaitDownload arguments for maxBytes or allowNetwork, so downloads launched
        // here have no size limit and always use the network.
        scope.launch {
            // Every failure, including oversize and low storage, reaches the listener's onError.
            val result = runCatching { awaitDownload(path, dirPath, autoInstall, onProgress = progress) }
            runOnMainThread {
                val file = result.getOrNull()
                // A null file with no captured exception still reaches onError, as a generic
                // IOException naming the path.
                if (file != null) listener?.onCompleted(file)
                else listener?.onError(result.exceptionOrNull() ?: IOException("download failed: $path"))
            }
        }
    }

    /**
     * On the main thread the action runs at once and synchronously; from any other thread it is
     * queued behind pending main-thread messages.
     */
    fun runOnMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
            return
        }
        mainHandler.post { action() }
    }

    /**
     * 在 IO 线程执行下载实际逻辑，先写入临时文件，完成后移动到 [file]。
     * 支持 HTTP Range 断点续传：若服务器返回 206 则追加到已有临时文件。
     */
    private suspend fun runDownload(
        url: String,
        file: File,
        fullDownload: Boolean,
        maxBytes: Long,
        onProgress: ((Long, Long) -> Unit)?
    ): File {
        // Cancelling the coroutine interrupts the blocked pool thread.
        return runInterruptible(ioDispatcher) {
            val tmpFile = File(file.absolutePath + ".tmp")
            if (fullDownload) {
                tmpFile.delete()
            }
            // The length of a leftover partial file is the resume offset; it is zero after a
            // full-download reset.
            val existingBytes = if (tmpFile.exists()) tmpFile.length() else 0L

            val connection = URL(url).openConnection() as HttpURLConnection
            // A server that stops sending ends the attempt with SocketTimeoutException, an IOException.
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            if (existingBytes > 0) {
                connection.setRequestProperty("Range", "bytes=$existingBytes-")
            }

            try {
                val responseCode = connection.responseCode
                // A 200 reply to a Range request would resend the whole body, and appending it
                // would corrupt the file.
                if (existingBytes > 0 && responseCode == 200) {
                    // 服务器忽略了 Range 头，需要全量重新下载
                    throw RangeResetRequiredException()
                }
                // 416: the resume offset is not valid for this resource, so download it in full
                if (existingBytes > 0 && responseCode == 416) {
                    throw RangeResetRequiredException()
                }
                // 206：在已有文件末尾追加；200：整个文件重新下载
                val append = existingBytes > 0 && responseCode == 206

                // This is -1 when the server sends no length.
                val contentLength = connection.contentLengthLong
                // 206 时 Content-Length 是剩余字节数，需加上已有字节数得到总长
                val totalBytes = if (append && contentLength > 0) existingBytes + contentLength else contentLength

                // 0/-1 表示尺寸未知，交给逐块统计兜底
                if (totalBytes > maxBytes) {
                    // Example: 4000 bytes on disk and a 206 reply with Content-Length 6000 give a
                    // totalBytes of 10000, which is compared to maxBytes. An unknown length gives
                    // -1 and never fails here.
                    throw DownloadTooLargeException(totalBytes, maxBytes)
                }
                if (contentLength > 0) {
                    // Only the bytes still to come need space. In the example above that is 6000,
                    // not 10000.
                    val requiredFreeBytes = if (append) contentLength else totalBytes
                    tmpFile.parentFile?.let { parentDir ->
                        val freeBytes = parentDir.usableSpace
                        // A usableSpace of 0 is treated as unknown and skips the check.
                        if (freeBytes > 0 && requiredFreeBytes > freeBytes) {
                            throw InsufficientStorageException(requiredFreeBytes, freeBytes)
                        }
                    }
                }

                // Progress counts the resumed bytes too, so in the example it starts at 4000.
                var writtenBytes = if (append) existingBytes else 0L

                connection.inputStream.use { input ->
                    FileOutputStream(tmpFile, append).use { out ->
                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                        var read: Int
                        while (input.read(buffer).also { read = it } != -1) {
                            writtenBytes += read
                            // 已写字节数超过上限即终止：兜底没有或伪造 Content-Length 的服务器
                            if (writtenBytes > maxBytes) {
                                // The chunk that crosses the limit is never written to the temp
                                // file.
                                throw DownloadTooLargeException(writtenBytes, maxBytes)
                            }
                            out.write(buffer, 0, read)
                            // The callback runs on a pool thread, and totalBytes may be -1 or 0
                            // when the size is unknown.
                            onProgress?.invoke(writtenBytes, totalBytes)
                        }
                    }
                }

                // The target file appears only after a full read; a failed attempt leaves the
                // previous target untouched.
                if (!tmpFile.renameTo(file)) {
                    // 重命名失败时改为拷贝
                    tmpFile.copyTo(file, overwrite = true)
                    tmpFile.delete()
                }
                file
            } finally {
                // Runs on success and on every exception, including the range-reset and size
                // exceptions thrown above.
                connection.disconnect()
            }
        }
    }
}
