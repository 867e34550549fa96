/*
 * Holds the state for supplying an input surface: an executor, the current surface, an output
 * sink, the encoder given at construction, a lock object and a listener set.
 */
package unnamed;

import android.view.Surface;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class EncoderSurfaceProvider implements InputSurfaceSource {

    public Executor executor;

    public Surface surface;

    public androidx.camera.video.j outputSink;

    public final androidx.camera.video.internal.encoder.f encoder;

    public final Object lock = new Object();

    public final HashSet listeners = new HashSet<>();

    public EncoderSurfaceProvider(androidx.camera.video.internal.encoder.f encoderFinalizer) {
        this.encoder = encoderFinalizer;
    }

}
