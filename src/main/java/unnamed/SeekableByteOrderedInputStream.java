/*
 * Adds seeking to the byte-ordered reader by marking the start of the underlying stream once, at
 * construction, so that the stream can later be rewound. A stream that cannot mark is rejected.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedInputStream extends ByteOrderedInputStream {
    public SeekableByteOrderedInputStream(InputStream inputStream) {
        super(inputStream);
        if (inputStream.markSupported()) {
            // The Integer.MAX_VALUE read limit keeps the start mark valid however far the reader
            // has moved.
            this.input.mark(Integer.MAX_VALUE);
        } else {
            Logger3.fail("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
    }

    public SeekableByteOrderedInputStream(byte[] bytes) {
        super(bytes);
        this.input.mark(Integer.MAX_VALUE);
    }

    /**
     * Going backward resets to the start and skips j bytes. Going forward skips only the gap: at
     * position 10, seek(4) skips 4 and seek(25) skips 15.
     */
    public final void seek(long j) throws IOException {
        int i = this.position;
        // seeking backwards restarts from the marked beginning
        if (i > j) {
            this.position = 0;
            this.input.reset();
        } else {
            j -= i;
        }
        skipFully((int) j);
    }
}
