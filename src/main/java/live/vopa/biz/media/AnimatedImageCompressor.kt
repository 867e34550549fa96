package live.vopa.biz.media

import android.util.Log
import com.bumptech.glide.integration.webp.WebpImage
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import unnamed.HeaderReader

/** 动图（WebP 动画 / GIF）尺寸压缩器。 */
internal object AnimatedImageCompressor {

    private const val TAG = "AnimatedImageCompressor"

    private enum class Format(val displayName: String) {
        GIF("动图GIF"), WEBP("动图WebP")
    }

    data class AnimationInfo(val width: Int, val height: Int, val frameCount: Int)
    private data class SizeResult(val size: Long, val scale: Double)

    suspend fun compressToLimit(
        sourceFile: File, outputDir: File,
    ): File = withContext(Dispatchers.IO) {
        val format = detectFormat(sourceFile) ?: return@withContext sourceFile
        /**
         * Files of 1 MiB or less are already within the 1 MiB target. Files above 32 MiB are never
         * read into memory.
         */
        if (!sourceFile.isFile || sourceFile.length() <= 1_048_576L) return@withContext sourceFile
        if (sourceFile.length() > 33_554_432L) {
            Log.w(TAG, "源文件超过压缩安全上限，跳过压缩: ${sourceFile.name}")
            return@withContext sourceFile
        }

        if (!outputDir.isDirectory && !outputDir.mkdirs()) {
            Log.w(TAG, "输出目录不可用，跳过压缩: $outputDir")
            return@withContext sourceFile
        }

        val sourceBytes = runCatching { sourceFile.readBytes() }
            .getOrElse { Log.w(TAG, "读不出源文件，跳过压缩", it); return@withContext sourceFile }
        val info = when (format) {
            Format.WEBP -> runCatching {
                val parsed = WebpImage.create(sourceBytes) ?: return@runCatching null
                try {
                    AnimationInfo(parsed.getWidth(), parsed.getHeight(), parsed.getFrameCount())
                } finally {
                    // The parsed image is disposed even when reading its dimensions throws.
                    parsed.dispose()
                }
            }.onFailure { Log.w(TAG, "WebP 解析失败", it) }.getOrNull()
            Format.GIF ->
                HeaderReader().apply { setData(ByteBuffer.wrap(sourceBytes)) }.parseHeader()
                    .let { AnimationInfo(it.width, it.height, it.frameCount) }
        }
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
            if (sourceBytes.size < 12 ||
                String(sourceBytes, 0, 4, Charsets.US_ASCII) != "RIFF" ||
                String(sourceBytes, 8, 4, Charsets.US_ASCII) != "WEBP"
            ) return@run false
            var offset = 12
            while (offset + 8 <= sourceBytes.size) {
                val chunkId = String(sourceBytes, offset, 4, Charsets.US_ASCII)
                val rawSize = (sourceBytes[offset + 4].toLong() and 0xff) or
                    ((sourceBytes[offset + 5].toLong() and 0xff) shl 8) or
                    ((sourceBytes[offset + 6].toLong() and 0xff) shl 16) or
                    ((sourceBytes[offset + 7].toLong() and 0xff) shl 24)
                // A size above Int.MAX_VALUE becomes -1 and ends the scan instead of overflowing
                // the offset arithmetic.
                val chunkSize = if (rawSize > Int.MAX_VALUE) -1 else rawSize.toInt()
                if (chunkSize < 0) break
                val dataStart = offset + 8
                val chunkEnd = dataStart + chunkSize
                if (chunkEnd > sourceBytes.size) break
                when (chunkId) {
                    "ALPH" -> return@run true
                    "VP8L" -> if (chunkSize >= 5) {
                        // These are the four bytes after the 0x2f signature. Bit 28 is the VP8L
                        // alpha-used flag, which sits after two 14-bit dimension fields. A chunk
                        // size of at least 5 keeps them in bounds.
                        val headerBits = (sourceBytes[offset + 9].toLong() and 0xff) or
                            ((sourceBytes[offset + 10].toLong() and 0xff) shl 8) or
                            ((sourceBytes[offset + 11].toLong() and 0xff) shl 16) or
                            ((sourceBytes[offset + 12].toLong() and 0xff) shl 24)
                        return@run (sourceBytes[dataStart].toInt() and 0xff) == 0x2f &&
                            ((headerBits ushr 28) and 1L) == 1L
                    }
                    "VP8X" -> if (chunkSize >= 1) {
                        // Bit 0x10 of the first VP8X byte is the container's alpha flag. The first
                        // VP8L or VP8X chunk settles the answer, while a plain VP8 chunk lets the
                        // scan continue.
                        return@run (sourceBytes[dataStart].toInt() and 0x10) != 0
                    }
                }
                // RIFF chunks are padded to an even length, so a 5-byte chunk is followed by one
                // pad byte.
                offset = chunkEnd + (chunkSize and 1)
            }
            false
        }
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
                    if (chunkId == "ANMF" && chunkSize >= 16) {
                        // The ANMF payload holds X, Y, width-1 and height-1 as 3 bytes each, so
                        // the 24-bit duration starts at payload byte 12, which is offset+20. At
                        // least 16 bytes keeps it in bounds.
                        durations.add(
                            (sourceBytes[offset + 20].toInt() and 0xff) or
                                ((sourceBytes[offset + 21].toInt() and 0xff) shl 8) or
                                ((sourceBytes[offset + 22].toInt() and 0xff) shl 16),
                        )
                    }
                    offset = chunkEnd + (chunkSize and 1)
                }
                if (durations.isNotEmpty()) durations.toIntArray() else null
            }
            // 图形控制扩展里的延时（1/100 秒）换算成毫秒，每个图像描述符记一帧
            Format.GIF -> run {
                if (sourceBytes.size < 13 ||
                    String(sourceBytes, 0, 3, Charsets.US_ASCII) != "GIF"
                ) return@run null
                val durations = ArrayList<Int>()
                val screenFlags = sourceBytes[10].toInt()
                // The logical screen descriptor ends at byte 13. A global colour table adds 3 *
                // 2^(N+1) bytes, so N=7 gives 768 and parsing starts at 781.
                var pos = if ((screenFlags and 0x80) != 0) 13 + (1 shl ((screenFlags and 7) + 1)) * 3 else 13
                var delayMs = 0
                while (pos < sourceBytes.size) {
                    when (sourceBytes[pos].toInt() and 0xff) {
                        0x21 -> {
                            var next = pos + 2
                            if (next > sourceBytes.size) break
                            if ((sourceBytes[pos + 1].toInt() and 0xff) == 0xF9) {
                                if (pos + 7 > sourceBytes.size) break
                                // The byte at pos+2 is the extension's block size. The delay in
                                // hundredths of a second sits at pos+4..5, so a delay of 10
                                // becomes 100 ms.
                                if ((sourceBytes[next].toInt() and 0xff) >= 4) {
                                    delayMs = ((sourceBytes[pos + 4].toInt() and 0xff) or
                                        ((sourceBytes[pos + 5].toInt() and 0xff) shl 8)) * 10
                                }
                            }
                            // 跳过数据子块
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
                        }
                        0x2C -> {
                            // The image descriptor is 10 bytes with its flags at pos+9. A local
                            // colour table uses the same size formula as the global one.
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
                            // A frame is counted only when its data sub-blocks end with a
                            // zero-length terminator inside the buffer. A truncated file keeps
                            // only the frames before the cut.
                            pos = blockEnd ?: break
                            durations.add(delayMs)
                            // A delay applies only to the next image descriptor. Frames without a
                            // control extension get 0.
                            delayMs = 0
                        }
                        // 结束符 0x3B 或无法识别的块
                        else -> break
                    }
                }
                // An empty list gives null, which leaves the decoder to supply default frame
                // timing.
                durations.takeIf { it.isNotEmpty() }?.toIntArray()
            }
        }
        if (frameDurations == null) {
            Log.w(TAG, "读不出真实帧时长，退回解码器的规范化值")
        }

        val candidateFiles = mutableListOf<File>()
        val results = mutableListOf<SizeResult>()
        /**
         * A repeated scale overwrites this mapping. The older file stays in candidateFiles and is
         * deleted at the end.
         */
        val candidatesByScale = hashMapOf<Double, File>()
        try {
            val seedCandidates = initialScales(format, sourceBytes, info, sourceFile.length(), maxDim, minDim, targetBytes, hasAlpha)

            var candidates = seedCandidates
            var round = 0
            val maxRounds = when (format) {
                Format.GIF -> 3
                Format.WEBP -> 4
            }
            // GIF tries up to 3 rounds of 3 scales each, and WebP up to 4 rounds of 1 scale each.
            while (candidates.isNotEmpty() && round < maxRounds) {
                coroutineContext.ensureActive()
                round++
                val batchSize = when (format) {
                    Format.GIF -> 3
                    Format.WEBP -> 1
                }
                val roundCandidates = createCandidates(
                    candidates.take(batchSize), format, info, maxDim, minDim,
                    outputDir,
                )
                if (roundCandidates.isEmpty()) break
                candidateFiles.addAll(roundCandidates.map { it.file })

                val encodeOk = encodeCandidates(
                    sourceBytes = sourceBytes,
                    format = format,
                    info = info,
                    candidates = roundCandidates,
                    hasAlpha = hasAlpha,
                    frameDurations = frameDurations,
                )
                // A failed encode stops the search but keeps earlier rounds' results.
                if (!encodeOk) break

                for (cand in roundCandidates) {
                    val size = cand.file.length()
                    // Empty or missing outputs are left out of the results.
                    if (size <= 0) continue
                    results.add(SizeResult(size, cand.scale))
                    candidatesByScale[cand.scale] = cand.file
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
            // On cancellation every candidate is deleted and nothing is chosen. Other errors are
            // only logged, and selection still uses the results gathered so far.
            if (e is CancellationException) {
                candidateFiles.forEach { it.delete() }
                throw e
            }
            Log.e(TAG, "${format.displayName} 压缩失败", e)
        }

        /**
         * Prefer the largest scale that fits the budget. If none fits, take the smallest non-empty
         * output.
         */
        val chosen = results.filter { it.size in 1..targetBytes }.maxByOrNull { it.scale }
            ?: results.filter { it.size > 0 }.minByOrNull { it.size }
        // 选中项既超配额又不比源文件小时不替换，直接用源文件。
        val useFile = chosen
            ?.let { candidatesByScale[it.scale] }
            ?.takeUnless { chosen.size > targetBytes && chosen.size >= sourceFile.length() }

        for (file in candidateFiles) {
            // When useFile is null, every candidate is deleted and the source is returned.
            if (file != useFile) file.delete()
        }

        Log.d(
            TAG,
            "${format.displayName} 压缩结束: ${formatSize(sourceFile.length())} -> ${formatSize((useFile ?: sourceFile).length())}",
        )
        useFile ?: sourceFile
    }

}
