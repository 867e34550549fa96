/*
 * Decodes an image InputStream into a bitmap resource by buffering the whole stream into one
 * ByteBuffer and passing an ImageDecoder source built from it to the SourceDecoder. With pooling
 * on and a pool present, handles first checks the header type through the parsers and the pool,
 * and decode reads the stream through pooled byte arrays. Otherwise handles accepts every stream
 * and decode buffers it with ByteBuffers.fromStream. In both paths useHeapBuffer picks a heap or a
 * direct buffer.
 */
package unnamed;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BitmapImageDecoder implements ImageStreamDecoder {
    public final ArrayList parsers;
    public final BufferPool arrayPool;
    public final boolean useHeapBuffer;
    public final boolean usePool;
    public final SourceDecoder downsampler = new SourceDecoder(0);

    public BitmapImageDecoder(ArrayList arrayList, boolean z, BufferPool bufferPool, boolean z2) {
        this.parsers = arrayList;
        this.useHeapBuffer = z;
        this.arrayPool = bufferPool;
        this.usePool = z2;
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // With pooling off every stream is accepted; with it on, a null pool rejects the stream,
        // and otherwise only a header type other than UNKNOWN accepts it.
        return !this.usePool || (this.arrayPool != null && ViewFinder.getType(this.parsers, inputStream, this.arrayPool) != ImageHeaderParser.ImageType.UNKNOWN);
    }

    @Override
    public final DecodedResource decode(Object obj, int i, int i2, DecodeOptions options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        BufferPool pool = this.arrayPool;
        ByteBuffer buffer;
        if (this.usePool && pool != null) {
            AtomicReference bufferRef = ByteBuffers.BUFFER_REF;
            // Reads the stream in pooled 16 KiB chunks, then copies them into one buffer;
            // on failure every chunk still held goes back to the pool.
            ArrayList<byte[]> chunks = new ArrayList<>();
            boolean transferred = false;
            // Holds the chunk being filled until it is either listed or returned, so the finally
            // block can give it back if a read throws.
            byte[] current = null;
            int total = 0;
            try {
                while (true) {
                    byte[] chunk = (byte[]) pool.get(16384, byte[].class);
                    current = chunk;
                    int filled = 0;
                    int read;
                    for (; filled < 16384; filled += read) {
                        read = inputStream.read(chunk, filled, 16384 - filled);
                        if (read == -1) {
                            break;
                        }
                    }
                    // A chunk that got no bytes goes back at once; for a 32768-byte stream the
                    // third chunk reads nothing and is returned, leaving two full chunks.
                    if (filled != 0) {
                        chunks.add(chunk);
                        total += filled;
                    } else {
                        pool.put(chunk);
                    }
                    current = null;
                    // A short chunk means the stream ended, since the inner loop only stops early
                    // on -1.
                    if (filled < 16384) {
                        break;
                    }
                }
                ByteBuffer collected = this.useHeapBuffer ? ByteBuffer.allocate(total) : ByteBuffer.allocateDirect(total);
                for (byte[] chunk : chunks) {
                    // Only the last listed chunk can be partial, so capping at the remaining total
                    // copies exactly its filled bytes: 40000 bytes are copied as 16384, 16384,
                    // then 7232.
                    int length = Math.min(total, 16384);
                    collected.put(chunk, 0, length);
                    total -= length;
                    pool.put(chunk);
                }
                chunks.clear();
                transferred = true;
                buffer = ByteBuffers.prepare(collected);
            } finally {
                if (!transferred) {
                    if (current != null) {
                        pool.put(current);
                    }
                    for (byte[] chunk : chunks) {
                        pool.put(chunk);
                    }
                }
            }
        } else {
            buffer = ByteBuffers.fromStream(inputStream, this.useHeapBuffer);
        }
        return this.downsampler.decode(ImageDecoder.createSource(buffer), i, i2, options);
    }
}
