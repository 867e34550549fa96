package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The animated WebP container being built by WebpAnimationEncoder: the canvas size, the loop count,
 * the ANMF frame chunks collected so far and whether any frame keeps alpha. Its static helpers
 * write the RIFF little-endian fields and chunks.
 */
public final class Allocator {
    public final int width;
    public final int height;
    public final int loopCount;
    /** The ANMF chunks written so far, in order. */
    public final ByteArrayOutputStream frameData = new ByteArrayOutputStream();
    public boolean hasAlpha;
    public int frameCount;

    public Allocator(int width, int height, int loopCount) {
        this.width = width;
        this.height = height;
        this.loopCount = loopCount;
    }

    /** value as four little-endian bytes. */
    public static void writeUInt32(OutputStream out, int value) throws IOException {
        out.write(value & 0xFF);
        out.write((value >>> 8) & 0xFF);
        out.write((value >>> 16) & 0xFF);
        out.write((value >>> 24) & 0xFF);
    }

    /** The low 24 bits of value as three little-endian bytes. */
    public static void writeUInt24(OutputStream out, int value) throws IOException {
        out.write(value & 0xFF);
        out.write((value >>> 8) & 0xFF);
        out.write((value >>> 16) & 0xFF);
    }

    /** A RIFF chunk: the four-letter id, the payload size, the payload and a pad byte when the size is odd. */
    public static void writeChunk(OutputStream out, String fourcc, byte[] payload) throws IOException {
        out.write(fourcc.getBytes(StandardCharsets.US_ASCII));
        writeUInt32(out, payload.length);
        out.write(payload);
        if ((payload.length & 1) == 1) {
            out.write(0);
        }
    }
}
