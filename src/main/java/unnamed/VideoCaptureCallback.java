/*
 * Watches camera capture results for a matching stream-update marker and reacts to it once. The
 * first result triggers onFirstFrame and calls Log3.start with a VideoCapture tag. Each later
 * result is checked for a stream-update extra whose value equals the completer's hash code. On a
 * match, if the completer's b(null) returns true and the shared completed flag was not yet set, a
 * runnable holding this object and the callback is posted to the main handler.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoCaptureCallback extends Operation {
    public final AtomicBoolean completed;
    public final androidx.concurrent.futures.b completer;
    public final Camera2ConfigBuilder callback;

    public VideoCaptureCallback(AtomicBoolean completed,
                                androidx.concurrent.futures.b completer,
                                Camera2ConfigBuilder callback) {
        this.completed = completed;
        this.completer = completer;
        this.callback = callback;
        this.firstFrame = true;
    }

    /**
     * Set true in the constructor and cleared by the first capture result, so the first-frame
     * steps run once.
     */
    public boolean firstFrame;

    @Override
    public final void onCaptureResult(int requestId, CameraResult requestToken) {
        if (this.firstFrame) {
            this.firstFrame = false;
            requestToken.onFirstFrame();
            SystemClock.uptimeMillis();
            SystemClock.elapsedRealtime();
            Log3.start("VideoCapture");
        }

        AtomicBoolean completed = this.completed;
        // Once the flag is set, later capture results do nothing.
        if (completed.get()) {
            return;
        }
        Object v = requestToken.getExtras().values.get("androidx.camera.video.VideoCapture.streamUpdate");
        if (v != null
                && (int) v == this.completer.hashCode()) {
            androidx.concurrent.futures.b bVar = this.completer;
            // getAndSet makes sure the post happens at most once, even if several results match.
            if (bVar.b(null) && !completed.getAndSet(true)) {
                CommonUtils2.getMainHandlerInstance().execute(new StreamUpdateRunnable(18, this, this.callback));
            }
        }
    }
}
