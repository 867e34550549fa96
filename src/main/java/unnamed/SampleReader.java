/*
 * Declares a reader of media samples: a MediaExtractor source, open and prepare steps, reads into
 * a caller-supplied byte array, skipping by a long amount, and close.
 */
package unnamed;

import android.media.MediaExtractor;

import java.io.FileNotFoundException;
import java.io.IOException;

public interface SampleReader {
    void close();

    void open() throws FileNotFoundException;

    void prepare() throws IOException;

    int readSample(int i, byte[] bArr) throws IOException;

    void setSource(MediaExtractor mediaExtractor);

    void skip(long j) throws IOException;
}
