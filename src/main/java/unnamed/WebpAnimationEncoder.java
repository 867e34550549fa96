/*
 * Calls must come in order: the constructor, addFrame for each frame, then finish once. addFrame
 * only appends ANMF chunks to the in-memory muxer.frameData. Nothing reaches outputStream until
 * finish, which writes the RIFF, VP8X and ANIM headers and then that buffer. For a single frame,
 * finish writes that frame's own standalone WebP instead. The lossless flag, keyFrameBytes,
 * frameCount and pixelBuffer carry over between addFrame calls without synchronization.
 * IOExceptions escape unchecked.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import kotlin.Pair;
import kotlin.Result;

/**
 * 把多张帧 Bitmap 逐帧编成 animated WebP 写到给定 OutputStream。
 *
 * 流程:
 *
 *   1. 逐帧用 Bitmap.compress(WEBP) 把 Bitmap 编码成 **独立静态 VP8 / VP8L WebP**,
 *      从中取出 VP8 / VP8L bitstream 与 ALPH chunk。
 *   2. 把多帧**原样封装**成一个 animated WebP
 *      (RIFF > VP8X > ANIM > ANMF × N)。
 *
 * 资源节约:
 *   - 有损压缩质量 80.
 *   - Android 30+ 使用 WEBP_LOSSY / WEBP_LOSSLESS。
 *   - 某帧有损编码丢了透明通道时, 该帧及之后的帧改用无损, 保 alpha.
 */
public final class WebpAnimationEncoder {

    private static final String TAG = "WebpAnimationEncoder";
    /** 有损编码的压缩质量. */
    private static final int    DEFAULT_QUALITY = 80;

    public final OutputStream outputStream;
    public final int          frameWidth;
    public final int          frameHeight;
    public final boolean      allowAlpha;

    /**
     * Collects the ANMF chunks with the canvas size, loop count, frame count and whether any frame
     * had alpha; finish reads all of these back.
     */
    public final Allocator muxer;

    /** 某帧为了保 alpha 而走无损时置 true, 之后各帧都用无损编码. */
    public boolean lossless;

    /**
     * Holds the first frame's complete standalone WebP while it is the only frame; the second
     * successful addFrame clears it.
     */
    public byte[] keyFrameBytes;
    /**
     * Counts successful addFrame calls. It rises together with muxer.frameCount, since both
     * increments come after every point of failure.
     */
    public int frameCount;
    /**
     * Scratch ARGB buffer of frameWidth × frameHeight ints. It is allocated on the first alpha
     * scan and reused, so 400×300 frames keep 120,000 ints.
     */
    public int[] pixelBuffer;

    public WebpAnimationEncoder(OutputStream outputStream,
                                int frameWidth,
                                int frameHeight,
                                int loopCount,
                                boolean allowAlpha) {
        this.outputStream = outputStream;
        this.frameWidth   = frameWidth;
        this.frameHeight  = frameHeight;
        this.allowAlpha   = allowAlpha;
        this.muxer = new Allocator(frameWidth, frameHeight, loopCount);
    }

    /**
     * 追加一帧. bitmap 宽高必须与编码器初始化时一致, 否则抛 IllegalArgumentException.
     *
     * @return true 成功, false 单帧编码失败
     */
    public boolean addFrame(Bitmap bitmap, int durationMs) {
        try {
            if (bitmap.getWidth() != frameWidth || bitmap.getHeight() != frameHeight) {
                throw new IllegalArgumentException(
                        "frame " + bitmap.getWidth() + "x" + bitmap.getHeight()
                                + " != " + frameWidth + "x" + frameHeight);
            }

            // 1. 扫 alpha, 决定是否需要无损保住透明.
            boolean frameHasAlpha = false;
            // Bitmap.hasAlpha only means the config can carry alpha, so the pixels are scanned for
            // a real one. For example, 0x80FF0000 gives (pixel >>> 24) & 0xFF = 0x80, which is
            // below 0xFF, so the frame is marked. When allowAlpha is false, no frame is marked and
            // lossless is never switched on.
            if (allowAlpha && bitmap.hasAlpha()) {
                int[] buf = pixelBuffer;
                if (buf == null) {
                    buf = new int[frameWidth * frameHeight];
                    pixelBuffer = buf;
                }
                bitmap.getPixels(buf, 0, frameWidth, 0, 0, frameWidth, frameHeight);
                for (int pixel : buf) {
                    if (((pixel >>> 24) & 0xFF) < 0xFF) {
                        frameHasAlpha = true;
                        break;
                    }
                }
            }

            // 2. 编码单帧 webp + VP8/VP8L bitstream.
            Pair<byte[], EncodedFrame> encodeResult = encodeWebp(bitmap, lossless);
            EncodedFrame vp8Info;
            byte[] webpData;
            // The lossless retry happens only for a frame with real alpha whose lossy attempt
            // failed or dropped alpha, and the lossy result is discarded. A frame without alpha
            // whose encoding failed returns false without a retry.
            if (frameHasAlpha && !lossless && (encodeResult == null
                    || encodeResult.getSecond() == null
                    || !encodeResult.getSecond().hasAlpha)) {
                Log.w(TAG, "第 " + frameCount + " 帧有损编码丢了透明通道，整段改用无损重编");
                lossless = true;
                encodeResult = encodeWebp(bitmap, true);
            }

            if (encodeResult == null) {
                return false;
            }
            webpData = encodeResult.getFirst();
            vp8Info = encodeResult.getSecond();

            // 3. 把 vp8Info.payload 追加成 ANMF chunk.
            Allocator encoder = muxer;
            ByteArrayOutputStream anmfBuffer = (ByteArrayOutputStream) encoder.frameData;
            // Despite its name, payload holds whole chunks with their headers: an optional ALPH,
            // then VP8 or VP8L, as built by parseVp8Bitstream. This is the frame data an ANMF
            // chunk carries.
            byte[] bitstream = vp8Info.payload;
            if (bitstream.length == 0) {
                Logger3.f("empty frame payload");
                return false;
            }
            if (frameHasAlpha) {
                encoder.hasAlpha = true;
            }

            // payload = 16 字节 header + bitstream
            int payloadSize = 16 + bitstream.length;
            // The 16 header bytes are five 24-bit fields plus one flag byte. For example, a
            // 1,001-byte payload gives a size of 1,017. That is odd, so one pad byte follows, and
            // the chunk spans 8 + 1,017 + 1 = 1,026 bytes.
            anmfBuffer.write("ANMF".getBytes(StandardCharsets.US_ASCII));
            Allocator.writeUInt32(anmfBuffer, payloadSize);
            Allocator.writeUInt24(anmfBuffer, 0);              // frameX>>1
            Allocator.writeUInt24(anmfBuffer, 0);              // frameY>>1
            // WebP stores sizes minus one, so a 400×300 canvas writes 399 and 299. Every frame
            // covers the whole canvas from offset 0, 0.
            Allocator.writeUInt24(anmfBuffer, encoder.width - 1);
            Allocator.writeUInt24(anmfBuffer, encoder.height - 1);
            // The duration is clamped to 24 bits: -5 becomes 0, and 20,000,000 becomes 16,777,215.
            Allocator.writeUInt24(anmfBuffer, kotlin.ranges.RangesKt.coerceIn(durationMs, 0, 0xFFFFFF));
            anmfBuffer.write(0x02);                   // flag: no alpha blend
            anmfBuffer.write(bitstream);
            if (payloadSize % 2 == 1) {
                anmfBuffer.write(0);
            }
            encoder.frameCount++;

            // Only the first successful frame sets keyFrameBytes and the second clears it, which
            // is what lets finish take its single-frame shortcut.
            if (frameCount == 0) {
                keyFrameBytes = webpData;
            } else {
                keyFrameBytes = null;
            }
            frameCount++;
            return true;
        } catch (IOException e) {
            // The IOException leaves as an unchecked throw, and the IllegalArgumentException from
            // the size check is not caught here either.
            throw sneakyThrow(e);
        }
    }

    /**
     * 把 Bitmap 编成独立 WebP 字节流, 同时解析出 VP8/VP8L bitstream 和 alpha flag。
     * 失败返回 null。
     */
    public Pair<byte[], EncodedFrame> encodeWebp(Bitmap source, boolean lossless) throws IOException {
        // The initial capacity guesses a quarter byte per pixel plus 1,024, so 400×300 starts at
        // 31,024 bytes; the buffer grows as needed.
        ByteArrayOutputStream out = new ByteArrayOutputStream(frameWidth * frameHeight / 4 + 1024);
        Object compressOk;
        try {
            // From API 30 the lossy or lossless format is chosen explicitly. Older versions use
            // the generic WEBP format and differ only by quality, 100 versus 80.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Bitmap.CompressFormat fmt = lossless
                        ? Bitmap.CompressFormat.WEBP_LOSSLESS
                        : Bitmap.CompressFormat.WEBP_LOSSY;
                compressOk = source.compress(fmt, lossless ? 100 : DEFAULT_QUALITY, out);
            } else {
                //noinspection deprecation
                compressOk = source.compress(Bitmap.CompressFormat.WEBP, lossless ? 100 : DEFAULT_QUALITY, out);
            }
        } catch (Throwable t) {
            // Any Throwable from compress is stored as a Result.Failure, so one variable holds
            // either the Boolean or the error; an error is logged and turned into null.
            compressOk = new Result.Failure(t);
        }
        Throwable throwable = compressOk instanceof Result.Failure ? ((Result.Failure) compressOk).exception : null;
        if (throwable != null) {
            Log.e(TAG, "单帧 WebP 编码异常", throwable);
            return null;
        }
        // compress returning false also yields null, without a log entry.
        if (!(Boolean) compressOk) {
            return null;
        }

        byte[] webpBytes = out.toByteArray();
        // 从 RIFF header 里抽 VP8 / VP8L bitstream + ALPH chunk.
        EncodedFrame vp8Info = parseVp8Bitstream(webpBytes);
        return vp8Info == null ? null : new Pair<>(webpBytes, vp8Info);
    }

    /**
     * 从带 RIFF 头的 WebP 字节流解析出 VP8/VP8L bitstream + alpha flag。
     * 过程: RIFF < WEBP < [ALPH] + (VP8 | VP8L).
     *
     * @return EncodedFrame(hasAlpha, bitstream), 或 null
     */
    private EncodedFrame parseVp8Bitstream(byte[] data) throws IOException {
        // Needs at least the 12-byte RIFF header: "RIFF", a 4-byte size that is not checked, and
        // "WEBP".
        if (data.length < 12) return null;
        String riff = new String(data, 0, 4, StandardCharsets.US_ASCII);
        if (!riff.equals("RIFF")) return null;
        String webp = new String(data, 8, 4, StandardCharsets.US_ASCII);
        if (!webp.equals("WEBP")) return null;

        byte[] alph = null;
        byte[] vp8Bitstream = null;
        boolean isVp8L = false;
        int offset = 12;
        // The walk continues while a full 8-byte chunk header still fits.
        while (offset + 8 <= data.length) {
            String fourcc = new String(data, offset, 4, StandardCharsets.US_ASCII);
            // The chunk size is little-endian: bytes 0A 01 00 00 give 10 + 256 = 266.
            long size = ((long) data[offset + 4] & 0xff)
                    | (((long) data[offset + 5] & 0xff) << 8)
                    | (((long) data[offset + 6] & 0xff) << 16)
                    | (((long) data[offset + 7] & 0xff) << 24);
            // A size above Integer.MAX_VALUE, or a chunk running past the data, stops the walk;
            // chunks found before that are still used.
            int chunkSize = size > Integer.MAX_VALUE ? -1 : (int) size;
            if (chunkSize < 0 || offset + 8 + chunkSize > data.length) break;
            int chunkStart = offset + 8;
            int chunkEnd   = chunkStart + chunkSize;
            // Other chunks, such as VP8X, are skipped. A repeated ALPH chunk, or a repeated VP8 or
            // VP8L chunk, replaces the earlier copy.
            switch (fourcc) {
                case "ALPH":
                    alph = ArrayCopier.N(chunkStart, chunkEnd, data);
                    break;
                case "VP8 ":
                case "VP8L":
                    vp8Bitstream = ArrayCopier.N(chunkStart, chunkEnd, data);
                    isVp8L = fourcc.equals("VP8L");
                    break;
            }
            // 偏移对齐到偶数 (RIFF 要求).
            int pad = chunkSize & 1;
            // Example: a 265-byte chunk at offset 12 has its data end at 285, so with one pad byte
            // the next header starts at 286.
            offset = chunkEnd + pad;
        }
        // Without a VP8 or VP8L chunk there is no image data, so null is returned and encodeWebp
        // fails too.
        if (vp8Bitstream == null) return null;

        // ALPH + VP8 封在一个新的 EncodedFrame 里返回, 调用方再按帧包 ANMF.
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        ByteArrayOutputStream tmp2 = new ByteArrayOutputStream();
        // ALPH chunk
        if (alph != null) {
            // The ALPH chunk is written first, because it must precede the VP8 chunk.
            Allocator.writeChunk(tmp2, "ALPH", alph);
        }
        Allocator.writeChunk(tmp2, isVp8L ? "VP8L" : "VP8 ", vp8Bitstream);
        // hasAlpha 概念: VP8L 无损或带 ALPH chunk 时视为保留了 alpha
        return new EncodedFrame(isVp8L || alph != null, tmp2.toByteArray());
    }

    /**
     * 写 animated 容器头与全部帧. 调用方应在所有帧 addFrame 完成后调用.
     */
    public void finish() {
        try {
            // With no frames nothing is written. finish never closes outputStream, so the caller
            // still owns it.
            if (frameCount == 0) {
                return;
            }
            // 只有 1 帧 -> 退化为单帧 WebP, 直接写关键帧.
            if (frameCount == 1 && keyFrameBytes != null) {
                outputStream.write(keyFrameBytes);
                outputStream.flush();
                return;
            }

            Allocator muxer = this.muxer;
            ByteArrayOutputStream body = (ByteArrayOutputStream) muxer.frameData;
            if (muxer.frameCount <= 0) {
                Logger3.f("no frames");
                return;
            }

            // VP8X 负载 (10 字节).
            ByteArrayOutputStream header = new ByteArrayOutputStream(10);
            // The VP8X payload is a flags byte, then three reserved zero bytes, then canvas
            // width-1 and height-1 in 24 bits each, 10 bytes in all. The flags byte has the
            // animation bit 0x02, plus the alpha bit 0x10 if any added frame had alpha.
            header.write(0x02 | (muxer.hasAlpha ? 0x10 : 0x00));
            header.write(0);
            header.write(0);
            header.write(0);
            Allocator.writeUInt24(header, muxer.width - 1);
            Allocator.writeUInt24(header, muxer.height - 1);
            byte[] vp8xPayload = header.toByteArray();

            ByteArrayOutputStream animChunk = new ByteArrayOutputStream(6);
            // The ANIM payload is four zero bytes of background color, then the loop count as
            // 16-bit little-endian, where 0 means loop forever. Counts are clamped, so 70,000
            // becomes 65,535 and a negative count becomes 0.
            animChunk.write(0);
            animChunk.write(0);
            animChunk.write(0);
            animChunk.write(0);
            int loopCount = kotlin.ranges.RangesKt.coerceIn(muxer.loopCount, 0, 0xFFFF);
            animChunk.write(loopCount & 0xFF);
            animChunk.write((loopCount >>> 8) & 0xFF);
            byte[] animPayload = animChunk.toByteArray();

            int vp8xSize = vp8xPayload.length;
            int animSize = animPayload.length;
            // The RIFF size counts everything after the size field: 4 for "WEBP", 18 for the VP8X
            // chunk, 14 for ANIM, plus the frame bytes. With 2,052 frame bytes that is 2,088, and
            // the pad terms are zero for these even payloads.
            int riffSize = 4
                    + (8 + vp8xSize + (vp8xSize & 1))
                    + (8 + animSize + (animSize & 1))
                    + (int) body.size();

            outputStream.write("RIFF".getBytes(StandardCharsets.US_ASCII));
            Allocator.writeUInt32(outputStream, riffSize);
            outputStream.write("WEBP".getBytes(StandardCharsets.US_ASCII));
            Allocator.writeChunk(outputStream, "VP8X", vp8xPayload);
            Allocator.writeChunk(outputStream, "ANIM", animPayload);
            // 把内存里攒好的 ANMF 帧一次性写入 outputStream.
            body.writeTo(outputStream);
            outputStream.flush();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // 不声明受检异常地原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original exception is thrown unchanged. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
