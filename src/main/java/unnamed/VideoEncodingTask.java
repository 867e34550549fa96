/*
 * Links a completer to a recorder's encoder setup, with mode 0 for the video path and any other
 * mode for audio. Each branch wires callbacks that hold the completer into the recorder's encoder
 * while holding that encoder's b lock. Each then returns a fixed label naming which future was set
 * up.
 */
package unnamed;

public final class VideoEncodingTask implements FutureAttacher {
   public final RecordingInfo recordingContext;
   public final androidx.camera.video.g videoRecorder;
    public final int mode;

   public VideoEncodingTask(androidx.camera.video.g videoRecorder, RecordingInfo recordingContext, int mode) {
       this.mode = mode;
       this.videoRecorder = videoRecorder;
       this.recordingContext = recordingContext;
   }

   @Override
   public final Object attach(androidx.concurrent.futures.b completer) {
    switch (mode) {
        case 0: {
            androidx.camera.video.g recorder = this.videoRecorder;
            RecordingInfo recording = this.recordingContext;
            androidx.camera.video.internal.encoder.f videoEncoder = recorder.E;
            Listener listener = new Listener(23, recorder, completer, recording);
            androidx.camera.core.impl.utils.executor.b executor = recorder.e;
            // Sets r and s while holding b, so both change in one step for any code that also
            // locks b.
            synchronized (videoEncoder.b) {
                videoEncoder.r = listener;
                videoEncoder.s = executor;
            }
            return "videoEncodingFuture";
        }
        default: {
            androidx.camera.video.g recorder = this.videoRecorder;
            RecordingInfo recording = this.recordingContext;
            androidx.camera.video.c audioCallback = new androidx.camera.video.c(recorder, completer);
            androidx.camera.video.internal.audio.d audioSource = recorder.D;
            androidx.camera.core.impl.utils.executor.b executor = recorder.e;
            // The source callback is installed by a task run on the audio source's own executor in
            // its a field, not on the calling thread.
            oc3 sourceCallback = new oc3(25, recorder, audioCallback, false);
            audioSource.a.execute(new TaskRunnable(0, audioSource, executor, sourceCallback));
            androidx.camera.video.internal.encoder.f audioEncoder = recorder.G;
            // The encoder callback carries the same completer and audio callback as the source
            // callback, which ties both sides to one future.
            androidx.camera.video.d encoderCallback = new androidx.camera.video.d(recorder, completer, audioCallback, recording);
            synchronized (audioEncoder.b) {
                audioEncoder.r = encoderCallback;
                audioEncoder.s = executor;
            }
            return "audioEncodingFuture";
        }
    }
   }
}
