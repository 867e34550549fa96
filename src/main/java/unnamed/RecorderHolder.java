package unnamed;

import android.media.AudioRecord;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Moves one recording's sound into its file: reads the started source while it is recording and
 * writes each read as it comes. [owner] is whom the recording is for (the page's bridge).
 */
public final class RecorderHolder {
    public final RecorderState state;
    public final Object owner;

    public RecorderHolder(RecorderState state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    /** Runs until the source stops recording; failed reads (negative counts) are skipped. */
    public void pullInto(OutputStream out) throws IOException {
        AudioRecord record = state.start();
        byte[] chunk = new byte[state.bufferSize()];
        while (state.recording) {
            int read = record.read(chunk, 0, chunk.length);
            if (read > 0) {
                out.write(chunk, 0, read);
            }
        }
    }
}
