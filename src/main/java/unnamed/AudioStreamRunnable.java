/*
 * Runs one of four operations on an audio capture source, chosen by mode. Mode 0 stops the stream,
 * 1 starts it and begins reading, 2 continues reading, and any other value releases it. Stop and
 * release both clear the recording flag first and finish by dropping the source's callbacks under
 * its lock. The stream's started and released atomic flags make the stop and release work happen
 * once, even if this runs repeatedly.
 */
package unnamed;

import android.os.Build;

import androidx.camera.video.internal.audio.AudioStream$AudioStreamException;
import androidx.camera.video.internal.compat.quirk.AudioTimestampFramePositionIncorrectQuirk;

public final class AudioStreamRunnable implements Runnable {
    public final int mode;
    public final AudioCaptureSource owner;

    public AudioStreamRunnable(AudioCaptureSource owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AudioCaptureSource source = this.owner;
        switch (this.mode) {
            case 0: {
                source.recording.set(false);
                AudioRecordStream targetAudioStream = source.audioStream;
                targetAudioStream.flush();
                // getAndSet makes the AudioRecord stop only once per start. A second stop request
                // skips straight to clearing the callbacks.
                if (targetAudioStream.started.getAndSet(false)) {
                    targetAudioStream.audioRecord.stop();
                    // 1 is AudioRecord.RECORDSTATE_STOPPED; any other state after stop() is only
                    // logged, not retried.
                    if (targetAudioStream.audioRecord.getRecordingState() != 1) {
                        Log3.warn("AudioStreamImpl", "Failed to stop AudioRecord with state: " + targetAudioStream.audioRecord.getRecordingState());
                    }
                    // On devices with the frame-position quirk, the record is released and rebuilt
                    // with the same sample rate and channel config, so the next start uses a fresh
                    // instance.
                    if (DeviceQuirkRegistry.quirks.get(AudioTimestampFramePositionIncorrectQuirk.class) != null) {
                        targetAudioStream.audioRecord.release();
                        targetAudioStream.audioRecord = AudioRecordStream.createRecord(targetAudioStream.sampleRate, targetAudioStream.channelConfig, null);
                    }
                }
                synchronized (source.lock) {
                    source.callback = null;
                    source.callbacks.clear();
                }
                return;
            }
            case 1:
                try {
                    source.audioStream.start();
                    // readAudio is called only when the flag flips from false to true, so a
                    // repeated start does not call it a second time.
                    if (!source.recording.getAndSet(true)) {
                        source.readAudio();
                    }
                } catch (AudioStream$AudioStreamException e) {
                    ErrorHandler.handle(e);
                }
                return;
            case 2:
                source.readAudio();
                return;
            default: {
                source.recording.set(false);
                AudioRecordStream targetAudioStream = source.audioStream;
                // The released flag makes release idempotent: unregistering and releasing happen
                // at most once per stream.
                if (!targetAudioStream.released.getAndSet(true)) {
                    // Recording-configuration callbacks exist only from API 29 (Android 10), so
                    // below that there is nothing to unregister.
                    if (Build.VERSION.SDK_INT >= 29) {
                        RecordingConfigCallback recordingCallback = targetAudioStream.recordingCallback;
                        if (recordingCallback != null) {
                            AudioRecordHelper.unregisterCallback(targetAudioStream.audioRecord, recordingCallback);
                        }
                    }
                    targetAudioStream.audioRecord.release();
                }
                synchronized (source.lock) {
                    source.callback = null;
                    source.callbacks.clear();
                }
                return;
            }
        }
    }
}
