package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The WAV recording task (kind 0) a MixedStateHolder runs on its executor: pulls the recorder's
 * sound into the opened file until stopRecording. A failure is reported; the header is still
 * written by stopRecording.
 */
public final class WavWriterTask implements Runnable {
    public final MixedStateHolder recorder;
    public final int kind;

    public WavWriterTask(MixedStateHolder recorder, int kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            ((RecorderHolder) recorder.owner).pullInto((OutputStream) recorder.buffer);
        } catch (IOException | IllegalStateException e) {
            ErrorReporter.report("WAV recording failed", e);
        }
    }
}
