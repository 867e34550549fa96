package live.vopa.biz.media

import android.graphics.Bitmap
import android.util.Log
import androidx.core.graphics.scale
import com.bumptech.glide.integration.webp.WebpImage
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import unnamed.AnimatedFrameWriter
import unnamed.AnimationInfo
import unnamed.ByteCountingOutputStream
import unnamed.DecoderBitmapProvider
import unnamed.GifEncoder
import unnamed.GifFrameWriter
import unnamed.WebpAnimationEncoder
import unnamed.WebpFrameWriter
import unnamed.ny6
import unnamed.ob2
import unnamed.q16
import unnamed.ry6
import unnamed.yb2

/**
 * 动图体积压缩器：逐帧解码后等比缩放并按 GIF 或 WebP 整帧重新编码，从而实际降低像素量。
 *
 * 单次解码的结果会同时编码为多个候选。
 */
object AnimatedImageCompressor {

    private const val TAG = "AnimatedImageCompressor"

    /** WebP 估算时只按目标体积的九成分配每帧预算。 */
    private const val WEBP_STOP_BUDGET_RATIO = 0.90

    /** 支持压缩的动图格式，按扩展名识别。 */
    enum class Format(val extension: String) {
        GIF("gif"),
        WEBP("webp");

        companion object {
            fun fromFile(file: File): Format? {
                // A name without a dot gives an empty extension and therefore null. Matching
                // ignores case.
                val extension = file.name.substringAfterLast('.', "").lowercase(Locale.ROOT)
                return values().firstOrNull { it.extension == extension }
            }
        }
    }

    /**
     * 按缩放比例生成候选输出；像素尺寸相同的比例只保留第一个。
     */
    fun buildCandidates(
        scales: List<Double>,
        format: Format,
        info: AnimationInfo,
        originalSquareSize: Int,
        targetSquareSize: Int,
        outputDir: File,
    ): ArrayList<AnimatedImageCandidate> {
        val candidates = ArrayList<AnimatedImageCandidate>()
        for (scale in scales) {
            val squareSize = (targetSquareSize * scale).roundToInt()
            if (squareSize < 1) continue
            // Capped at 1.0 so a candidate is never larger than the source.
            val ratio = min(squareSize.toDouble() / originalSquareSize, 1.0)
            val width = (info.width * ratio).roundToInt().coerceAtLeast(1)
            val height = (info.height * ratio).roundToInt().coerceAtLeast(1)
            // Scales that round to the same pixel size would only duplicate work.
            if (candidates.any { it.width == width && it.height == height }) continue
            val outputFile = File(
                outputDir,
                "animated_compress_${System.nanoTime()}_${candidates.size}.${format.extension}",
            )
            candidates.add(AnimatedImageCandidate(format, scale, width, height, outputFile))
        }
        return candidates
    }

    fun formatSize(bytes: Long): String {
        if (bytes < 1024L) {
            return "$bytes B"
        }
        if (bytes < 1_048_576L) {
            // Locale.US keeps the decimal point fixed, so 1536 becomes "1.5 KB".
            return String.format(Locale.US, "%.1f KB", bytes / 1024.0)
        }
        return String.format(Locale.US, "%.2f MB", bytes / 1_048_576.0)
    }

    /**
     * 估算首轮尝试的缩放比例：GIF 按体积平方根推算，WebP 通过抽样帧试编码拟合。
     */
    suspend fun initialScales(
        format: Format,
        bytes: ByteArray,
        info: AnimationInfo,
        sourceBytes: Long,
        originalSquareSize: Int,
        targetSquareSize: Int,
        targetBytes: Long,
        supportsTransparency: Boolean,
    ): List<Double> {
        return when (format) {
            Format.GIF -> {
                // Size scales with area, so the side length scales with the square root of the
                // byte ratio. For example, 8 MB down to 2 MB gives 0.5; with a 1000 source and a
                // 500 target, that becomes a ratio of 1.0.
                val ratio = if (sourceBytes > 0L && targetSquareSize > 0 && originalSquareSize > 0) {
                    (sqrt(targetBytes.toDouble() / sourceBytes) * originalSquareSize / targetSquareSize)
                        .coerceAtLeast(0.02)
                } else {
                    1.0
                }
                // Clamping can make the three values equal, and distinct then leaves fewer
                // candidates.
                listOf(ratio, 0.75 * ratio, ratio * 0.56)
                    .map { it.coerceAtLeast(0.02) }
                    .distinct()
                    .sortedDescending()
                    .take(3)
            }

            Format.WEBP -> listOf(
                sampleInitialScale(
                    bytes = bytes,
                    info = info,
                    originalSquareSize = originalSquareSize,
                    targetSquareSize = targetSquareSize,
                    targetBytes = targetBytes,
                    supportsTransparency = supportsTransparency,
                ),
            )
        }
    }

    /**
     * 按两种尺寸对抽样帧试编码，线性拟合每像素字节数与每帧固定开销，估算 WebP 起始比例。
     */
    private suspend fun sampleInitialScale(
        bytes: ByteArray,
        info: AnimationInfo,
        originalSquareSize: Int,
        targetSquareSize: Int,
        targetBytes: Long,
        supportsTransparency: Boolean,
    ): Double {
        // With four frames or fewer, sampling gives too few points to be worth it, so the scale
        // starts at 1.0.
        if (info.frameCount <= 4) {
            return 1.0
        }
        val baseRatio = min(targetSquareSize.toDouble() / originalSquareSize, 1.0)
        val originalSample = scaledDimensions(info, baseRatio)
        val fallbackSample = scaledDimensions(info, baseRatio * 0.4)
        // If rounding or the 1-pixel floor keeps the smaller sample from actually shrinking, the
        // two areas would be equal and the fit would divide by zero, so the scale falls back to
        // 1.0.
        if (
            fallbackSample.first >= originalSample.first ||
            fallbackSample.second >= originalSample.second
        ) {
            return 1.0
        }
        // Picks up to four spread-out indices. For 10 frames the step is 2.5, giving {0, 3, 5, 8}.
        // The set removes duplicates that rounding produces.
        val frameStep = info.frameCount / 4.0
        val sampledFrames = (0 until 4).map { index ->
            (index * frameStep).roundToInt().coerceIn(0, info.frameCount - 1)
        }.toSet()
        val sampleSize = decodeSampleSize(info, originalSample.first, originalSample.second)
        val decoder = createDecoder(bytes, Format.WEBP, sampleSize) ?: return 1.0
        decoder.d(Bitmap.Config.ARGB_8888)
        var fallbackTotal = 0L
        var originalTotal = 0L
        var sampled = 0
        try {
            val frameCount = decoder.c()
            for (frameIndex in 0 until frameCount) {
                coroutineContext.ensureActive()
                decoder.b()
                val frame = decoder.a() ?: break
                if (frameIndex !in sampledFrames) continue
                val original = encodedSize(
                    frame = frame,
                    dimensions = originalSample,
                    supportsTransparency = supportsTransparency,
                ) ?: continue
                val fallback = encodedSize(
                    frame = frame,
                    dimensions = fallbackSample,
                    supportsTransparency = supportsTransparency,
                ) ?: continue
                originalTotal += original
                fallbackTotal += fallback
                sampled++
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so it is not turned into the 1.0 fallback.
            if (e is CancellationException) throw e
            Log.w(TAG, "WebP \u91c7\u6837\u63a2\u6d4b\u5931\u8d25\uff0c\u9000\u56de\u539f\u5c3a\u5bf8\u8d77\u6b65", e)
            return 1.0
        } finally {
            // Runs on the normal, break and error paths, so the decoder is released whichever way
            // the loop ends.
            decoder.clear()
        }
        if (sampled == 0) {
            return 1.0
        }
        val originalArea = originalSample.second.toDouble() * originalSample.first
        val fallbackArea = fallbackSample.second.toDouble() * fallbackSample.first
        val averageOriginal = originalTotal / sampled.toDouble()
        val averageFallback = fallbackTotal / sampled.toDouble()
        // Fits size = fixedOverhead + bytesPerPixel × area through the two sample points. For
        // example, 200x200 averaging 5000 B and 80x80 averaging 1100 B give about 0.116 B per
        // pixel and about 357 B of fixed cost per frame.
        val bytesPerPixel = (averageOriginal - averageFallback) / (originalArea - fallbackArea)
        val fixedOverhead = averageOriginal - originalArea * bytesPerPixel
        val framePayloadBudget = targetBytes * WEBP_STOP_BUDGET_RATIO / info.frameCount.toDouble()
        // Solves that line for the area that fits each frame's share of the budget, then converts
        // it to a scale of the target square size. With 1,000,000 B over 50 frames, the budget is
        // 18000 B per frame, or about 152,000 px. On a 1000x1000 source that is a ratio of about
        // 0.39, which becomes 0.78 against a 500 target. The result never goes below 0.1.
        val firstRatio = if (bytesPerPixel > 0.0 && framePayloadBudget > fixedOverhead) {
            (sqrt((framePayloadBudget - fixedOverhead) / bytesPerPixel / (info.height.toDouble() * info.width)) *
                originalSquareSize / targetSquareSize).coerceAtLeast(0.1)
        } else {
            Log.w(
                TAG,
                String.format(
                    "WebP \u6bcf\u5e27\u56fa\u5b9a\u5f00\u9500 %.0f \u5b57\u8282\u5df2\u63a5\u8fd1\u9884\u7b97 %.0f\uff0c\u5c3a\u5bf8\u4e0d\u662f\u6709\u6548\u624b\u6bb5",
                    fixedOverhead,
                    framePayloadBudget,
                ),
            )
            0.1
        }
        String.format(
            "WebP \u91c7\u6837 %d \u5e27: %dx%d=%.0fB / %dx%d=%.0fB -> \u6bcf\u50cf\u7d20 %.4fB + \u6bcf\u5e27\u56fa\u5b9a %.0fB\uff0c\u8d77\u59cb\u6bd4\u4f8b %.3f",
            sampled,
            originalSample.first,
            originalSample.second,
            averageOriginal,
            fallbackSample.first,
            fallbackSample.second,
            averageFallback,
            bytesPerPixel,
            fixedOverhead,
            firstRatio,
        )
        return firstRatio
    }

    /**
     * 一次解码，把每一帧缩放后同时写入所有候选；全部写完返回 true。
     */
    suspend fun encodeCandidates(
        bytes: ByteArray,
        format: Format,
        info: AnimationInfo,
        candidates: ArrayList<AnimatedImageCandidate>,
        supportsTransparency: Boolean,
        frameDurations: IntArray?,
    ): Boolean {
        val maxWidth = candidates.maxOf { it.width }
        val maxHeight = candidates.maxOf { it.height }
        // Decodes at the size needed by the largest candidate, so no candidate is produced by
        // upscaling a smaller decode.
        val sampleSize = decodeSampleSize(info, maxWidth, maxHeight)
        val decoder = createDecoder(bytes, format, sampleSize) ?: return false
        decoder.d(Bitmap.Config.ARGB_8888)
        val frameCount = decoder.c()
        if (frameCount < 1) {
            return false
        }
        val loopCount = decoder.f().coerceAtLeast(0)
        for (candidate in candidates) {
            val stream = BufferedOutputStream(FileOutputStream(candidate.outputFile))
            candidate.outputStream = stream
            val writer: AnimatedFrameWriter = when (candidate.format) {
                Format.GIF -> GifFrameWriter(
                    candidate.width,
                    candidate.height,
                    GifEncoder(stream, candidate.width, candidate.height, loopCount),
                )

                Format.WEBP -> WebpFrameWriter(
                    stream,
                    candidate.width,
                    candidate.height,
                    loopCount,
                    supportsTransparency,
                )
            }
            candidate.writer = writer
        }
        try {
            for (frameIndex in 0 until frameCount) {
                coroutineContext.ensureActive()
                decoder.b()
                // Returning here still runs the finally block, which closes every stream. The
                // unfinished files are deleted by the caller.
                val frame = decoder.a() ?: return false
                // A supplied duration list wins per index. Indices beyond its end use the value
                // read from the decoder.
                val durationMs = frameDurations?.getOrNull(frameIndex) ?: decoder.e(frameIndex)
                for (candidate in candidates) {
                    val sourceFrame = if (frame.width == candidate.width && frame.height == candidate.height) {
                        frame
                    } else {
                        frame.scale(candidate.width, candidate.height)
                    }
                    candidate.writer?.addFrame(sourceFrame, durationMs)
                    // Only scaled copies are recycled. The decoded frame itself is never recycled
                    // here.
                    if (sourceFrame !== frame) {
                        sourceFrame.recycle()
                    }
                }
            }
            // Each writer is finished only after every frame has been written successfully. On
            // failure, the streams are just closed.
            for (candidate in candidates) {
                candidate.writer?.finish()
            }
            return true
        } finally {
            for (candidate in candidates) {
                candidate.close()
            }
            decoder.clear()
        }
    }

    /**
     * 在 IO 线程把动图压缩到体积上限内，返回符合上限的输出文件。
     */
    suspend fun compressToLimit(
        sourceFile: File,
        outputDir: File,
    ): File? = withContext(Dispatchers.IO) {
        val format = Format.fromFile(sourceFile) ?: return@withContext null
        val bytes = sourceFile.readBytes()
        val info = readAnimationInfo(bytes, format) ?: return@withContext null
        val originalSquareSize = max(info.width, info.height)
        // The target square is never larger than the source's longer side.
        val targetSquareSize = min(originalSquareSize, SpaceLimitConst.ANIMATED_MAX_SQUARE_SIZE)
        val targetBytes = SpaceLimitConst.ANIMATED_MAX_BYTES
        val scales = initialScales(
            format = format,
            bytes = bytes,
            info = info,
            sourceBytes = bytes.size.toLong(),
            originalSquareSize = originalSquareSize,
            targetSquareSize = targetSquareSize,
            targetBytes = targetBytes,
            supportsTransparency = true,
        )
        outputDir.mkdirs()
        val candidates = buildCandidates(scales, format, info, originalSquareSize, targetSquareSize, outputDir)
        // Checking for an empty list first also keeps encodeCandidates from calling maxOf on an
        // empty list, which would throw. On failure, the partial files are removed.
        if (candidates.isEmpty() || !encodeCandidates(bytes, format, info, candidates, true, null)) {
            candidates.forEach { it.outputFile.delete() }
            return@withContext null
        }
        // Candidates keep the order of the scales, largest first, so the first one under the limit
        // is the largest output that fits. If none fits, every file is deleted and the result is
        // null.
        val result = candidates.firstOrNull { it.outputFile.length() <= targetBytes }
        candidates.forEach { candidate ->
            if (candidate !== result) {
                candidate.outputFile.delete()
            }
        }
        result?.outputFile
    }

    /** 在不低于目标尺寸的前提下取最大的 2 的幂次解码采样率（最多 8）。 */
    private fun decodeSampleSize(info: AnimationInfo, targetWidth: Int, targetHeight: Int): Int {
        // For example, a 1000x800 source with a 240x192 target gives 4: at 8 the width would be
        // 125, which is below 240. The result is always 1, 2, 4 or 8.
        var sampleSize = 1
        if (targetWidth >= 1 && targetHeight >= 1) {
            while (sampleSize < 8) {
                val next = sampleSize * 2
                if (info.width / next < targetWidth || info.height / next < targetHeight) {
                    break
                }
                sampleSize = next
            }
        }
        return sampleSize
    }

    private fun createDecoder(
        bytes: ByteArray,
        format: Format,
        sampleSize: Int,
    ): ob2? {
        val bitmapProvider = DecoderBitmapProvider
        return when (format) {
            Format.GIF -> {
                val parser = yb2()
                parser.f(ByteBuffer.wrap(bytes))
                val header = parser.b()
                q16(bitmapProvider, header, ByteBuffer.wrap(bytes), sampleSize)
            }

            Format.WEBP -> {
                val result = runCatching {
                    // This return leaves createDecoder itself, because runCatching is inline, so a
                    // null image yields null without a log entry.
                    val image = WebpImage.create(bytes) ?: return null
                    ny6(bitmapProvider, image, ByteBuffer.wrap(bytes), sampleSize, ry6.b)
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    Log.e(TAG, "WebP \u89e3\u7801\u5668\u521b\u5efa\u5931\u8d25", error)
                }
                result.getOrNull()
            }
        }
    }

    /** 把单帧编码为 WebP 并返回字节数；编码失败返回 null。 */
    private fun encodedSize(
        frame: Bitmap,
        dimensions: Pair<Int, Int>,
        supportsTransparency: Boolean,
    ): Long? {
        val (width, height) = dimensions
        val source = if (frame.width == width && frame.height == height) {
            frame
        } else {
            frame.scale(width, height)
        }
        try {
            val output = ByteCountingOutputStream()
            val encoder = WebpAnimationEncoder(output, width, height, 0, supportsTransparency)
            if (!encoder.addFrame(source, 40)) return null
            encoder.finish()
            return output.count
        } finally {
            // The scaled copy is recycled even when encoding fails or returns early.
            if (source !== frame) source.recycle()
        }
    }

    fun isSupported(file: File): Boolean {
        return Format.fromFile(file) != null
    }

    private fun scaledDimensions(info: AnimationInfo, scale: Double): Pair<Int, Int> {
        val width = (info.width * scale).roundToInt().coerceAtLeast(1)
        val height = (info.height * scale).roundToInt().coerceAtLeast(1)
        return width to height
    }
}
