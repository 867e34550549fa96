package live.vopa.biz.media;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.OutputStream;

import kotlin.Result;

import unnamed.AnimatedImageEncoder;

/**
 * Output state of one animated image compression: target format, quality, size and file.
 */
public final class AnimatedImageWriter implements Closeable {

    public final AnimatedImageCompressor.Format format;
    public final double quality;
    public final int width;
    public final int height;
    public final File outputFile;

    /**
     * Set after construction and dropped by close, so both are null once the writer is closed.
     */
    public AnimatedImageEncoder encoder;
    public BufferedOutputStream outputStream;

    public AnimatedImageWriter(AnimatedImageCompressor.Format format,
                               double quality,
                               int width,
                               int height,
                               File outputFile) {
        this.format = format;
        this.quality = quality;
        this.width = width;
        this.height = height;
        this.outputFile = outputFile;
    }

    /**
     * Closes the output stream, ignoring any failure, and drops the stream and the encoder.
     */
    @Override
    public final void close() {
        try {
            OutputStream stream = outputStream;
            if (stream != null) {
                stream.close();
            }
        } catch (Throwable e) {
            new Result.Failure(e);
        }
        // Cleared even when closing the stream throws, so a second close finds no stream and does
        // nothing.
        outputStream = null;
        encoder = null;
    }
}
