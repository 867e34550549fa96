package unnamed

import java.io.OutputStream

/**
 * Writes an animated GIF89a of width x height to out, frame by frame: each frame is a full-canvas
 * image with its own 256-entry colour table (a fixed 6x7x6 colour cube, plus one transparent entry
 * for pixels under half alpha), LZW-compressed. loopCount goes into the NETSCAPE2.0 block (0 loops
 * forever). The caller closes out.
 */
class AnimatedGifEncoder(
    private val out: OutputStream,
    private val width: Int,
    private val height: Int,
    private val loopCount: Int,
) {
    private var started = false
    private val indices = ByteArray(width * height)

    /** pixels: width x height ARGB values, row by row; durationMs is rounded to hundredths. */
    fun addFrame(pixels: IntArray, durationMs: Int) {
        if (!started) writeHead()
        var transparent = false
        for (i in indices.indices) {
            val argb = pixels[i]
            indices[i] = if (argb ushr 24 < 0x80) {
                transparent = true
                TRANSPARENT_INDEX.toByte()
            } else {
                val r = ((argb shr 16 and 0xff) * 5 + 127) / 255
                val g = ((argb shr 8 and 0xff) * 6 + 127) / 255
                val b = ((argb and 0xff) * 5 + 127) / 255
                (r * 42 + g * 6 + b).toByte()
            }
        }
        // Graphic control: every frame clears itself (disposal 2) so it does not show through
        // the transparent pixels of the next one; the transparent flag is set only when used.
        out.write(byteArrayOf(0x21, 0xF9.toByte(), 4))
        out.write(if (transparent) (2 shl 2) or 1 else 2 shl 2)
        writeShort((durationMs + 5) / 10)
        out.write(if (transparent) TRANSPARENT_INDEX else 0)
        out.write(0)
        // Image descriptor with a local colour table of 256 entries.
        out.write(0x2C)
        writeShort(0)
        writeShort(0)
        writeShort(width)
        writeShort(height)
        out.write(0x87)
        out.write(PALETTE)
        writeLzw()
    }

    fun finish() {
        if (!started) writeHead()
        out.write(0x3B)
        out.flush()
    }

    private fun writeHead() {
        started = true
        out.write("GIF89a".toByteArray(Charsets.US_ASCII))
        writeShort(width)
        writeShort(height)
        out.write(byteArrayOf(0, 0, 0))
        out.write(byteArrayOf(0x21, 0xFF.toByte(), 11))
        out.write("NETSCAPE2.0".toByteArray(Charsets.US_ASCII))
        out.write(byteArrayOf(3, 1))
        writeShort(loopCount.coerceIn(0, 0xffff))
        out.write(0)
    }

    private fun writeShort(value: Int) {
        out.write(value and 0xff)
        out.write(value shr 8 and 0xff)
    }

    /** The frame's indices as LZW codes (8-bit minimum code size) in data sub-blocks. */
    private fun writeLzw() {
        out.write(MIN_CODE_SIZE)
        val block = ByteArray(255)
        var blockSize = 0
        var bits = 0
        var bitCount = 0
        var codeSize = MIN_CODE_SIZE + 1
        var nextCode = END_CODE + 1
        val table = HashMap<Int, Int>()
        fun emit(code: Int) {
            bits = bits or (code shl bitCount)
            bitCount += codeSize
            while (bitCount >= 8) {
                block[blockSize++] = bits.toByte()
                bits = bits ushr 8
                bitCount -= 8
                if (blockSize == 255) {
                    out.write(255)
                    out.write(block, 0, 255)
                    blockSize = 0
                }
            }
            // The reader widens its codes once the next code it would add needs one more bit.
            if (nextCode >= 1 shl codeSize && codeSize < MAX_CODE_SIZE) codeSize++
        }
        emit(CLEAR_CODE)
        var prefix = indices[0].toInt() and 0xff
        for (i in 1 until indices.size) {
            val c = indices[i].toInt() and 0xff
            val key = prefix shl 8 or c
            val known = table[key]
            if (known != null) {
                prefix = known
                continue
            }
            emit(prefix)
            if (nextCode < 1 shl MAX_CODE_SIZE) {
                table[key] = nextCode++
            } else {
                emit(CLEAR_CODE)
                table.clear()
                codeSize = MIN_CODE_SIZE + 1
                nextCode = END_CODE + 1
            }
            prefix = c
        }
        emit(prefix)
        emit(END_CODE)
        if (bitCount > 0) block[blockSize++] = bits.toByte()
        if (blockSize == 255) {
            out.write(255)
            out.write(block, 0, 255)
            blockSize = 0
        }
        if (blockSize > 0) {
            out.write(blockSize)
            out.write(block, 0, blockSize)
        }
        out.write(0)
    }

    private companion object {
        const val MIN_CODE_SIZE = 8
        const val MAX_CODE_SIZE = 12
        const val CLEAR_CODE = 1 shl MIN_CODE_SIZE
        const val END_CODE = CLEAR_CODE + 1
        const val TRANSPARENT_INDEX = 252

        /** The 6x7x6 cube (red, green, blue levels) in entries 0..251; the rest are black. */
        val PALETTE = ByteArray(256 * 3).also { p ->
            for (r in 0 until 6) for (g in 0 until 7) for (b in 0 until 6) {
                val i = (r * 42 + g * 6 + b) * 3
                p[i] = (r * 255 / 5).toByte()
                p[i + 1] = (g * 255 / 6).toByte()
                p[i + 2] = (b * 255 / 5).toByte()
            }
        }
    }
}
