/*
 * Applies state updates and errors that an Observer2 delivers for an audio source. They take
 * effect only while the source's l field holds the same StreamToken object given to this listener.
 * A changed state is stored in the source's h and followed by f(). An error is posted to the
 * source's executor j along with k.
 */
package unnamed;

import androidx.camera.video.internal.BufferProvider$State;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class AudioSourceStateListener implements Observer2 {

    public final androidx.camera.video.internal.audio.d source;
    public final StreamToken streamToken;

    public AudioSourceStateListener(androidx.camera.video.internal.audio.d audioSource, StreamToken streamToken) {
        this.source = audioSource;
        this.streamToken = streamToken;
    }

    @Override
    public final void onNewData(Object obj) {
        BufferProvider$State state = (BufferProvider$State) obj;
        Objects.requireNonNull(state);
        androidx.camera.video.internal.audio.d audioSource = this.source;
        // This is an identity check: events that arrive after l has moved to another token are
        // dropped.
        if (audioSource.l == this.streamToken) {
            Objects.toString(audioSource.h);
            state.toString();
            Log3.debug("AudioSource");
            // A repeated identical state is ignored, so f() runs once per actual change.
            if (audioSource.h != state) {
                audioSource.h = state;
                audioSource.f();
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        androidx.camera.video.internal.audio.d audioSource = this.source;
        if (audioSource.l == this.streamToken) {
            Executor executor = audioSource.j;
            CameraManagerCompat cameraManagerCompat = audioSource.k;
            // If either j or k is unset, the error is dropped and not delivered.
            if (executor == null || cameraManagerCompat == null) {
                return;
            }
            executor.execute(new DispatchRunnable3(9, cameraManagerCompat, th));
        }
    }
}
