package unnamed;

import android.annotation.SuppressLint;
import android.media.AudioRecord;

/**
 * The sound source of one WAV recording: its format, the AudioRecord once started, and whether it
 * is still to be read (stopRecording clears the flag, which ends the writer's read loop).
 */
public final class RecorderState {
    public final AudioFormatInfo format;
    public volatile boolean recording;
    public AudioRecord audioRecord;

    public RecorderState(AudioFormatInfo format) {
        this.format = format;
    }

    /** A microphone source (AudioFormatInfo.mic). */
    public static RecorderState createDefault() {
        return new RecorderState(AudioFormatInfo.mic());
    }

    /** The read size: the smallest buffer AudioRecord accepts for the format. */
    public int bufferSize() {
        return AudioRecord.getMinBufferSize(format.sampleRate, format.channelConfig, format.audioEncoding);
    }

    /** Creates and starts the AudioRecord (RECORD_AUDIO is asked for by the page before it records). */
    @SuppressLint("MissingPermission")
    public AudioRecord start() {
        AudioRecord record = new AudioRecord(format.audioSource, format.sampleRate, format.channelConfig, format.audioEncoding, bufferSize());
        audioRecord = record;
        record.startRecording();
        recording = true;
        return record;
    }
}
