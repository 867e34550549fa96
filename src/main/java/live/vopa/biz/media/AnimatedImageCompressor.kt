/*
 * Shrinks an animated GIF or WebP file larger than 1 MiB toward a 1 MiB target. It decodes every
 * frame, scales it down and re-encodes each frame in full. compressToLimit validates the file and
 * reads the alpha flag and per-frame durations straight from the container bytes. It then gets
 * starting scales from initialScales and runs buildCandidates and encodeCandidates for a few
 * rounds, with nextRoundScales steering each round from the sizes measured so far. Each round
 * decodes the source once and writes all of that round's candidates in the same pass. The largest
 * scale that fits the target wins, the other candidate files are deleted, and the source file is
 * returned when nothing usable results.
 */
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
import unnamed.ByteCountingOutputStream
import unnamed.DecoderBitmapProvider
import unnamed.AnimatedGifEncoder as GifEncoder
import unnamed.GifFrameWriter
import com.bumptech.glide.gifdecoder.GifHeaderParser as HeaderReader
import unnamed.WebpAnimationEncoder
import unnamed.WebpFrameWriter
import com.bumptech.glide.integration.webp.decoder.WebpDecoder
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy
import com.bumptech.glide.gifdecoder.GifHeaderParser

/**
 * 动图（WebP 动画 / GIF）尺寸压缩器。
 *
 * 动图体积压缩器：逐帧解码后等比缩放并按 GIF 或 WebP 整帧重新编码，从而实际降低像素量。
 *
 * 单次解码的结果会同时编码为多个候选。
 */
internal object AnimatedImageCompressor {

    private const val TAG = "AnimatedImageCompressor"

    /** WebP 估算时只按目标体积的九成分配每帧预算。 */
    private const val WEBP_STOP_BUDGET_RATIO = 0.90

    /** 支持压缩的动图格式，按扩展名识别。 */
    enum class Format(val extension: String, val displayName: String) {
        GIF("gif", "动图GIF"),
        WEBP("webp", "动图WebP");

        companion object {
            /**
             * Matches the text after the last dot, lowercased, against each extension; a name with
             * no dot yields an empty extension and so null, as does any other extension.
             */
            fun fromFile(file: File): Format? {
                val extension = file.name.substringAfterLast('.', "").lowercase(Locale.ROOT)
                return values().firstOrNull { it.extension == extension }
            }
        }
    }

    /**
     * Width and height are the source canvas size; frameCount is the count the parser reports.
     */
    data class AnimationInfo(val width: Int, val height: Int, val frameCount: Int)
    /**
     * One measured candidate: its written byte length and the scale it was built from; the scale
     * doubles as the key into candidatesByScale.
     */
    private data class SizeResult(val size: Long, val scale: Double)

    /**
     * Returns either a new file in outputDir or sourceFile unchanged; sourceFile is also what
     * every early exit returns.
     */
    suspend fun compressToLimit(
        sourceFile: File, outputDir: File,
    ): File = withContext(Dispatchers.IO) {
        val format = Format.fromFile(sourceFile) ?: return@withContext sourceFile
        /**
         * Only files strictly over 1 MiB are worked on; smaller ones already meet the target.
         */
        if (!sourceFile.isFile || sourceFile.length() <= 1_048_576L) return@withContext sourceFile
        /**
         * Files above 32 MiB are passed through untouched, which also bounds the readBytes below.
         */
        if (sourceFile.length() > 33_554_432L) {
            Log.w(TAG, "源文件超过压缩安全上限，跳过压缩: ${sourceFile.name}")
            return@withContext sourceFile
        }

        if (!outputDir.isDirectory && !outputDir.mkdirs()) {
            Log.w(TAG, "输出目录不可用，跳过压缩: $outputDir")
            return@withContext sourceFile
        }

        /**
         * The file is read once; the header parsers, the alpha scan, the duration scan and every
         * decoder below share this array.
         */
        val sourceBytes = runCatching { sourceFile.readBytes() }
            .getOrElse { Log.w(TAG, "读不出源文件，跳过压缩", it); return@withContext sourceFile }
        val info = when (format) {
            Format.WEBP -> runCatching {
                // A null from WebpImage.create becomes a null info, which the check below treats
                // as unparseable.
                val parsed = WebpImage.create(sourceBytes) ?: return@runCatching null
                try {
                    AnimationInfo(parsed.getWidth(), parsed.getHeight(), parsed.getFrameCount())
                } finally {
                    parsed.dispose()
                }
            }.onFailure { Log.w(TAG, "WebP 解析失败", it) }.getOrNull()
            Format.GIF ->
                HeaderReader().apply { setData(ByteBuffer.wrap(sourceBytes)) }.parseHeader()
                    .let { AnimationInfo(it.width, it.height, it.numFrames) }
        }
        /**
         * Each side must be 1..8192, frames 1..500, and the pixel total over all frames at most
         * 160,000,000; for example 500 frames allow at most 320,000 pixels per frame, such as
         * 640x500.
         */
        if (info == null ||
            sourceFile.length() <= 0L ||
            sourceFile.length() > 33_554_432L ||
            info.width !in 1..8192 ||
            info.height !in 1..8192 ||
            info.frameCount !in 1..500 ||
            info.width.toLong() * info.height > 160_000_000L / info.frameCount
        ) {
            Log.w(TAG, "解析不出 ${format.displayName} 结构，跳过压缩: ${sourceFile.name}")
            return@withContext sourceFile
        }

        /**
         * maxDim is the source's long side and minDim is the long side that scale 1.0 aims at in
         * buildCandidates, so scale s targets a long side of minDim*s, capped at maxDim.
         */
        val maxDim = maxOf(info.width, info.height)
        // 缩放下限 = min(maxDim, 800)，永不放大。
        val minDim = minOf(maxDim, 800)
        val targetBytes = 1_048_576L

        Log.d(
            TAG,
            "${format.displayName} 序列压缩开始: ${sourceFile.name} " +
                "${info.width}x${info.height} 帧数=${info.frameCount} 原体积=${formatSize(sourceFile.length())}",
        )

        // WebP 是否带透明：ALPH 块、VP8L 头的 alpha 位或 VP8X 的 alpha 标志
        val hasAlpha = format == Format.WEBP && run {
            // The alpha scan accepts only a RIFF container of type WEBP and then walks its
            // top-level chunks from byte 12.
            if (sourceBytes.size < 12 ||
                String(sourceBytes, 0, 4, Charsets.US_ASCII) != "RIFF" ||
                String(sourceBytes, 8, 4, Charsets.US_ASCII) != "WEBP"
            ) return@run false
            var offset = 12
            while (offset + 8 <= sourceBytes.size) {
                val chunkId = String(sourceBytes, offset, 4, Charsets.US_ASCII)
                // Chunk sizes are 32-bit little-endian; a size beyond Int range, or a chunk
                // running past the array end, stops the walk with no alpha found.
                val rawSize = (sourceBytes[offset + 4].toLong() and 0xff) or
                    ((sourceBytes[offset + 5].toLong() and 0xff) shl 8) or
                    ((sourceBytes[offset + 6].toLong() and 0xff) shl 16) or
                    ((sourceBytes[offset + 7].toLong() and 0xff) shl 24)
                val chunkSize = if (rawSize > Int.MAX_VALUE) -1 else rawSize.toInt()
                if (chunkSize < 0) break
                val dataStart = offset + 8
                val chunkEnd = dataStart + chunkSize
                if (chunkEnd > sourceBytes.size) break
                when (chunkId) {
                    "ALPH" -> return@run true
                    "VP8L" -> if (chunkSize >= 5) {
                        // For VP8L the first payload byte must be 0x2f, and the 32-bit word after
                        // it carries the alpha-used flag in bit 28.
                        val headerBits = (sourceBytes[offset + 9].toLong() and 0xff) or
                            ((sourceBytes[offset + 10].toLong() and 0xff) shl 8) or
                            ((sourceBytes[offset + 11].toLong() and 0xff) shl 16) or
                            ((sourceBytes[offset + 12].toLong() and 0xff) shl 24)
                        return@run (sourceBytes[dataStart].toInt() and 0xff) == 0x2f &&
                            ((headerBits ushr 28) and 1L) == 1L
                    }
                    "VP8X" -> if (chunkSize >= 1) {
                        // In VP8X the 0x10 bit of the flags byte marks alpha; the first of ALPH,
                        // VP8L or VP8X encountered decides the answer.
                        return@run (sourceBytes[dataStart].toInt() and 0x10) != 0
                    }
                }
                // Chunks are padded to an even length, so an odd size skips one extra byte; a
                // 13-byte chunk at offset 12 puts the next header at 12+8+13+1 = 34.
                offset = chunkEnd + (chunkSize and 1)
            }
            false
        }
        /**
         * frameDurations holds milliseconds per frame in file order, or null when nothing could be
         * read.
         */
        val frameDurations = when (format) {
            // ANMF 块里的 24 位小端帧时长
            Format.WEBP -> run {
                if (sourceBytes.size < 12 ||
                    String(sourceBytes, 0, 4, Charsets.US_ASCII) != "RIFF" ||
                    String(sourceBytes, 8, 4, Charsets.US_ASCII) != "WEBP"
                ) return@run null
                val durations = ArrayList<Int>()
                var offset = 12
                while (offset + 8 <= sourceBytes.size) {
                    val chunkId = String(sourceBytes, offset, 4, Charsets.US_ASCII)
                    val rawSize = (sourceBytes[offset + 4].toLong() and 0xff) or
                        ((sourceBytes[offset + 5].toLong() and 0xff) shl 8) or
                        ((sourceBytes[offset + 6].toLong() and 0xff) shl 16) or
                        ((sourceBytes[offset + 7].toLong() and 0xff) shl 24)
                    val chunkSize = if (rawSize > Int.MAX_VALUE) -1 else rawSize.toInt()
                    if (chunkSize < 0) break
                    val chunkEnd = offset + 8 + chunkSize
                    if (chunkEnd > sourceBytes.size) break
                    // The duration sits at ANMF payload bytes 12..14, after the 3-byte X, Y, width
                    // and height fields, hence offset+20; a chunkSize of at least 16 keeps those
                    // bytes inside the chunk.
                    if (chunkId == "ANMF" && chunkSize >= 16) {
                        durations.add(
                            (sourceBytes[offset + 20].toInt() and 0xff) or
                                ((sourceBytes[offset + 21].toInt() and 0xff) shl 8) or
                                ((sourceBytes[offset + 22].toInt() and 0xff) shl 16),
                        )
                    }
                    offset = chunkEnd + (chunkSize and 1)
                }
                // An array shorter than the frame count still works, because encodeCandidates
                // falls back to the decoder's delay for missing indices.
                if (durations.isNotEmpty()) durations.toIntArray() else null
            }
            // 图形控制扩展里的延时（1/100 秒）换算成毫秒，每个图像描述符记一帧
            Format.GIF -> run {
                if (sourceBytes.size < 13 ||
                    String(sourceBytes, 0, 3, Charsets.US_ASCII) != "GIF"
                ) return@run null
                val durations = ArrayList<Int>()
                // Byte 10 is the logical screen packed field; when its 0x80 bit is set, a global
                // color table of 3*2^(n+1) bytes follows the 13-byte header, so n=7 gives 768
                // bytes and blocks start at 781.
                val screenFlags = sourceBytes[10].toInt()
                var pos = if ((screenFlags and 0x80) != 0) 13 + (1 shl ((screenFlags and 7) + 1)) * 3 else 13
                // delayMs carries the latest graphic control delay until the next image descriptor
                // consumes it, then resets to 0.
                var delayMs = 0
                while (pos < sourceBytes.size) {
                    when (sourceBytes[pos].toInt() and 0xff) {
                        // 0x21 starts an extension; only the 0xF9 graphic control kind sets a
                        // delay, but every extension's sub-blocks are skipped the same way.
                        0x21 -> {
                            var next = pos + 2
                            if (next > sourceBytes.size) break
                            if ((sourceBytes[pos + 1].toInt() and 0xff) == 0xF9) {
                                if (pos + 7 > sourceBytes.size) break
                                if ((sourceBytes[next].toInt() and 0xff) >= 4) {
                                    // The delay is in hundredths of a second, little-endian; bytes
                                    // 0x0A 0x00 give 10*10 = 100 ms.
                                    delayMs = ((sourceBytes[pos + 4].toInt() and 0xff) or
                                        ((sourceBytes[pos + 5].toInt() and 0xff) shl 8)) * 10
                                }
                            }
                            // 跳过数据子块
                            var blockEnd: Int? = null
                            // Each sub-block is a length byte plus that many bytes, and a zero
                            // length ends the run; if no terminator is reached, blockEnd stays
                            // null and scanning stops.
                            while (next < sourceBytes.size) {
                                val blockSize = sourceBytes[next].toInt() and 0xff
                                next++
                                if (blockSize == 0) {
                                    blockEnd = next
                                    break
                                }
                                next += blockSize
                            }
                            pos = blockEnd ?: break
                        }
                        // 0x2C is a 10-byte image descriptor whose last byte flags an optional
                        // local color table, sized like the global one.
                        0x2C -> {
                            var next = pos + 10
                            if (next > sourceBytes.size) break
                            val imageFlags = sourceBytes[pos + 9].toInt()
                            if ((imageFlags and 0x80) != 0) {
                                next += (1 shl ((imageFlags and 7) + 1)) * 3
                            }
                            if (next >= sourceBytes.size) break
                            // LZW 最小码长
                            next++
                            var blockEnd: Int? = null
                            while (next < sourceBytes.size) {
                                val blockSize = sourceBytes[next].toInt() and 0xff
                                next++
                                if (blockSize == 0) {
                                    blockEnd = next
                                    break
                                }
                                next += blockSize
                            }
                            pos = blockEnd ?: break
                            // One duration is recorded per image only after its data has been
                            // skipped completely, so a truncated last image adds none.
                            durations.add(delayMs)
                            delayMs = 0
                        }
                        // 结束符 0x3B 或无法识别的块
                        else -> break
                    }
                }
                durations.takeIf { it.isNotEmpty() }?.toIntArray()
            }
        }
        if (frameDurations == null) {
            Log.w(TAG, "读不出真实帧时长，退回解码器的规范化值")
        }

        val candidateFiles = mutableListOf<File>()
        val results = mutableListOf<SizeResult>()
        /**
         * Keyed by the exact scale double so the chosen SizeResult can be mapped back to its file.
         */
        val candidatesByScale = hashMapOf<Double, File>()
        try {
            val seedCandidates = initialScales(format, sourceBytes, info, sourceFile.length(), maxDim, minDim, targetBytes, hasAlpha)

            var candidates = seedCandidates
            var round = 0
            // GIF gets up to 3 rounds of up to 3 candidates; WebP gets up to 4 rounds of 1, since
            // only the first scale of each list is taken.
            val maxRounds = when (format) {
                Format.GIF -> 3
                Format.WEBP -> 4
            }
            while (candidates.isNotEmpty() && round < maxRounds) {
                coroutineContext.ensureActive()
                round++
                val batchSize = when (format) {
                    Format.GIF -> 3
                    Format.WEBP -> 1
                }
                val roundCandidates = buildCandidates(
                    candidates.take(batchSize), format, info, maxDim, minDim,
                    outputDir,
                )
                // buildCandidates drops scales that round to a size already taken in the same
                // call, so an empty list ends the search.
                if (roundCandidates.isEmpty()) break
                // Files are registered before encoding so that a failed or cancelled round still
                // has them deleted.
                candidateFiles.addAll(roundCandidates.map { it.outputFile })

                val encodeOk = encodeCandidates(
                    bytes = sourceBytes,
                    format = format,
                    info = info,
                    candidates = roundCandidates,
                    supportsTransparency = hasAlpha,
                    frameDurations = frameDurations,
                )
                // A false result ends the search, but sizes measured in earlier rounds remain
                // usable.
                if (!encodeOk) break

                for (cand in roundCandidates) {
                    val size = cand.outputFile.length()
                    // A zero-length output is ignored and never becomes a result.
                    if (size <= 0) continue
                    results.add(SizeResult(size, cand.scale))
                    candidatesByScale[cand.scale] = cand.outputFile
                    val longSideEdge = maxOf(cand.width, cand.height)
                    Log.d(
                        TAG,
                        "第${round}趟 比例 %.3f 长边 %d -> %s".format(cand.scale, longSideEdge, formatSize(size)),
                    )
                }

                // 按已有实测结果估算下一趟的候选比例。
                candidates = nextRoundScales(results)
            }
        } catch (e: Throwable) {
            // Cancellation deletes every candidate file and rethrows; any other error is logged,
            // and selection proceeds with whatever results exist.
            if (e is CancellationException) {
                candidateFiles.forEach { it.delete() }
                throw e
            }
            Log.e(TAG, "${format.displayName} 压缩失败", e)
        }

        /**
         * Prefers the largest scale that fits within 1 MiB; failing that, the smallest output
         * overall.
         */
        val chosen = results.filter { it.size in 1..targetBytes }.maxByOrNull { it.scale }
            ?: results.filter { it.size > 0 }.minByOrNull { it.size }
        // 选中项既超配额又不比源文件小时不替换，直接用源文件。
        val useFile = chosen
            ?.let { candidatesByScale[it.scale] }
            ?.takeUnless { chosen.size > targetBytes && chosen.size >= sourceFile.length() }

        /**
         * Every candidate except the chosen one is deleted, including files from earlier rounds.
         */
        for (file in candidateFiles) {
            if (file != useFile) file.delete()
        }

        Log.d(
            TAG,
            "${format.displayName} 压缩结束: ${formatSize(sourceFile.length())} -> ${formatSize((useFile ?: sourceFile).length())}",
        )
        useFile ?: sourceFile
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
            // scale is relative to targetSquareSize: for a 1600x1200 source with maxDim 1600 and
            // minDim 800, scale 1.0 gives 800, ratio 0.5 and 800x600, while 3.0 gives 2400, capped
            // at ratio 1.0, so 1600x1200.
            val squareSize = (targetSquareSize * scale).roundToInt()
            if (squareSize < 1) continue
            val ratio = min(squareSize.toDouble() / originalSquareSize, 1.0)
            val width = (info.width * ratio).roundToInt().coerceAtLeast(1)
            val height = (info.height * ratio).roundToInt().coerceAtLeast(1)
            if (candidates.any { it.width == width && it.height == height }) continue
            // The list index is appended to the nanoTime stamp so candidates built in the same
            // call get different names.
            val outputFile = File(
                outputDir,
                "animated_compress_${System.nanoTime()}_${candidates.size}.${format.extension}",
            )
            candidates.add(AnimatedImageCandidate(format, scale, width, height, outputFile))
        }
        return candidates
    }

    /**
     * Uses 1024-based units with Locale.US, so 1,572,864 bytes prints as 1.50 MB.
     */
    fun formatSize(bytes: Long): String {
        if (bytes < 1024L) {
            return "$bytes B"
        }
        if (bytes < 1_048_576L) {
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
                // Size is taken as proportional to area, so the linear ratio is
                // sqrt(target/source), converted to buildCandidates units by maxDim/minDim; a 4
                // MiB 1600x1200 source gives sqrt(0.25)*1600/800 = 1.0.
                val ratio = if (sourceBytes > 0L && targetSquareSize > 0 && originalSquareSize > 0) {
                    (sqrt(targetBytes.toDouble() / sourceBytes) * originalSquareSize / targetSquareSize)
                        .coerceAtLeast(0.02)
                } else {
                    1.0
                }
                // Seeds are the estimate and two smaller steps, floored at 0.02 and ordered
                // largest first, for example 1.0, 0.75 and 0.56.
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
        // Animations of 4 frames or fewer start at scale 1.0 without sampling.
        if (info.frameCount <= 4) {
            return 1.0
        }
        // The two trial sizes are the scale-1.0 size and 40% of it; both sides must actually
        // shrink after rounding, otherwise 1.0 is returned.
        val baseRatio = min(targetSquareSize.toDouble() / originalSquareSize, 1.0)
        val originalSample = scaledDimensions(info, baseRatio)
        val fallbackSample = scaledDimensions(info, baseRatio * 0.4)
        if (
            fallbackSample.first >= originalSample.first ||
            fallbackSample.second >= originalSample.second
        ) {
            return 1.0
        }
        // Four evenly spread indices are sampled; with 10 frames the step is 2.5 and the set is
        // {0, 3, 5, 8}.
        val frameStep = info.frameCount / 4.0
        val sampledFrames = (0 until 4).map { index ->
            (index * frameStep).roundToInt().coerceIn(0, info.frameCount - 1)
        }.toSet()
        val sampleSize = decodeSampleSize(info, originalSample.first, originalSample.second)
        val decoder = createDecoder(bytes, Format.WEBP, sampleSize) ?: return 1.0
        decoder.setDefaultBitmapConfig(Bitmap.Config.ARGB_8888)
        var fallbackTotal = 0L
        var originalTotal = 0L
        var sampled = 0
        try {
            val frameCount = decoder.frameCount
            // Every index is decoded in order, because the decoder steps one frame at a time
            // through advance, but only the sampled frames are encoded.
            for (frameIndex in 0 until frameCount) {
                coroutineContext.ensureActive()
                decoder.advance()
                val frame = decoder.nextFrame ?: break
                if (frameIndex !in sampledFrames) continue
                // A sample counts only if both trial encodes succeed, which keeps the two totals
                // over the same frames.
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
            if (e is CancellationException) throw e
            Log.w(TAG, "WebP \u91c7\u6837\u63a2\u6d4b\u5931\u8d25\uff0c\u9000\u56de\u539f\u5c3a\u5bf8\u8d77\u6b65", e)
            return 1.0
        } finally {
            decoder.clear()
        }
        if (sampled == 0) {
            return 1.0
        }
        val originalArea = originalSample.second.toDouble() * originalSample.first
        val fallbackArea = fallbackSample.second.toDouble() * fallbackSample.first
        val averageOriginal = originalTotal / sampled.toDouble()
        val averageFallback = fallbackTotal / sampled.toDouble()
        // Fits size = fixedOverhead + bytesPerPixel*area through the two averages; 60,000 B at
        // 800x600 and 12,000 B at 320x240 give about 0.119 B per pixel and about 2,857 B fixed.
        val bytesPerPixel = (averageOriginal - averageFallback) / (originalArea - fallbackArea)
        val fixedOverhead = averageOriginal - originalArea * bytesPerPixel
        // Each frame may use 90% of the target split evenly, about 47,186 B each for 20 frames.
        val framePayloadBudget = targetBytes * WEBP_STOP_BUDGET_RATIO / info.frameCount.toDouble()
        // Solving the fit for area, taking the square root of its share of the source area and
        // converting units: (47,186-2,857)/0.119 ≈ 372,000 pixels; sqrt(372,000/1,920,000) ≈ 0.44
        // for 1600x1200; times 1600/800 ≈ 0.88.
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
            // When the fixed cost alone uses up the per-frame budget, the smallest starting scale,
            // 0.1, is used.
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
        // The sample size is chosen for the largest candidate, so no candidate is enlarged from a
        // reduced decode.
        val maxWidth = candidates.maxOf { it.width }
        val maxHeight = candidates.maxOf { it.height }
        val sampleSize = decodeSampleSize(info, maxWidth, maxHeight)
        val decoder = createDecoder(bytes, format, sampleSize) ?: return false
        decoder.setDefaultBitmapConfig(Bitmap.Config.ARGB_8888)
        val frameCount = decoder.frameCount
        if (frameCount < 1) {
            return false
        }
        // The source's loop count, floored at 0, goes to every writer.
        val loopCount = decoder.netscapeLoopCount.coerceAtLeast(0)
        for (candidate in candidates) {
            // The stream is stored on the candidate before any frame is written; candidate.close
            // runs in finally for every candidate.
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
                decoder.advance()
                val frame = decoder.nextFrame ?: return false
                // The container scan's duration is used when it has an entry for this index,
                // otherwise the decoder's delay.
                val durationMs = frameDurations?.getOrNull(frameIndex) ?: decoder.getDelay(frameIndex)
                for (candidate in candidates) {
                    // Frames already at the candidate size are passed through; scaled copies are
                    // recycled right after writing, and the decoder's own frame is never recycled
                    // here.
                    val sourceFrame = if (frame.width == candidate.width && frame.height == candidate.height) {
                        frame
                    } else {
                        frame.scale(candidate.width, candidate.height)
                    }
                    candidate.writer?.addFrame(sourceFrame, durationMs)
                    if (sourceFrame !== frame) {
                        sourceFrame.recycle()
                    }
                }
            }
            // finish runs only after every frame has been written; an early false return closes
            // the files without it.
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

    /** 在不低于目标尺寸的前提下取最大的 2 的幂次解码采样率（最多 8）。 */
    private fun decodeSampleSize(info: AnimationInfo, targetWidth: Int, targetHeight: Int): Int {
        // Doubles the sample size while the source divided by the next size still meets both
        // target sides; 1600x1200 aimed at 800x600 gives 2, since 4 would yield 400x300.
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
    ): GifDecoder? {
        val bitmapProvider = DecoderBitmapProvider
        return when (format) {
            Format.GIF -> {
                val parser = GifHeaderParser()
                parser.setData(ByteBuffer.wrap(bytes))
                val header = parser.parseHeader()
                StandardGifDecoder(bitmapProvider, header, ByteBuffer.wrap(bytes), sampleSize)
            }

            Format.WEBP -> {
                // The return null inside runCatching exits createDecoder directly when
                // WebpImage.create yields null; exceptions are logged and also end in null.
                val result = runCatching {
                    val image = WebpImage.create(bytes) ?: return null
                    WebpDecoder(bitmapProvider, image, ByteBuffer.wrap(bytes), sampleSize, WebpFrameCacheStrategy.AUTO)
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
        // Scales to the trial size when needed and encodes only this frame as a one-frame
        // animation, timed at 40 ms with loop count 0.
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
            // Only a scaled copy is recycled, so the decoder's frame stays intact for the next
            // trial size.
            if (source !== frame) source.recycle()
        }
    }

    /**
     * 按已有实测结果估算下一趟的候选比例：体积与面积成正比，从最接近预算的结果按平方根推算，
     * 并落在最大达标比例与最小超标比例之间。已有结果达到预算九成以上，或两者已贴近时不再尝试。
     */
    private fun nextRoundScales(results: List<SizeResult>): List<Double> {
        val targetBytes = 1_048_576L
        val bestFit = results.filter { it.size in 1..targetBytes }.maxByOrNull { it.scale }
        // Stops once the best fitting result reaches 90% of 1 MiB, about 943,718 bytes.
        if (bestFit != null && bestFit.size >= targetBytes * WEBP_STOP_BUDGET_RATIO) return emptyList()
        val lowestOver = results.filter { it.size > targetBytes }.minByOrNull { it.scale }
        // low and high bracket the next tries: the largest fitting scale and the smallest
        // oversized scale, defaulting to 0.02 and no limit.
        val low = bestFit?.scale ?: 0.02
        val high = lowestOver?.scale ?: Double.MAX_VALUE
        // Stops when the bracket is within 2%, for example low 0.80 and high 0.81.
        if (high <= low * 1.02) return emptyList()
        // The reference is the result whose size is closest to 1 MiB, on either side.
        val reference = results.filter { it.size > 0 }.minByOrNull { kotlin.math.abs(it.size - targetBytes) }
            ?: return emptyList()
        // Aims at 90% of the target, taking size as proportional to area; a reference at scale 1.0
        // of 1.6 MiB gives sqrt(0.9/1.6) = 0.75, then 0.6975 and 0.645.
        val estimate = reference.scale * sqrt(targetBytes * WEBP_STOP_BUDGET_RATIO / reference.size)
        // Values are clamped just inside the bracket, and any within 0.005 of a tried scale is
        // dropped; an empty list ends the search.
        return listOf(estimate, estimate * 0.93, estimate * 0.86)
            .map { it.coerceIn(low * 1.01, high * 0.99) }
            .filter { it > low && it < high && results.none { r -> kotlin.math.abs(r.scale - it) < 0.005 } }
            .distinct()
    }

    /**
     * Support is judged by extension only; the content is checked later in compressToLimit.
     */
    fun isSupported(file: File): Boolean {
        return Format.fromFile(file) != null
    }

    /**
     * Sides are rounded and kept at least 1, so 1600x1200 at 0.2 gives 320x240.
     */
    private fun scaledDimensions(info: AnimationInfo, scale: Double): Pair<Int, Int> {
        val width = (info.width * scale).roundToInt().coerceAtLeast(1)
        val height = (info.height * scale).roundToInt().coerceAtLeast(1)
        return width to height
    }
}
