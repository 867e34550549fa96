package unnamed;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * How a WAV recording captures sound: the AudioRecord source, sample encoding, channel mask and
 * rate. The WAV header (MixedStateHolder.writeWavHeader) is written from the same values.
 */
public final class AudioFormatInfo {
    public final int audioSource;
    public final int audioEncoding;
    public final int channelConfig;
    public final int sampleRate;

    public AudioFormatInfo(int audioSource, int audioEncoding, int channelConfig, int sampleRate) {
        this.audioSource = audioSource;
        this.audioEncoding = audioEncoding;
        this.channelConfig = channelConfig;
        this.sampleRate = sampleRate;
    }

    /** The microphone, 16-bit PCM, mono, 44.1 kHz. */
    public static AudioFormatInfo mic() {
        return new AudioFormatInfo(MediaRecorder.AudioSource.MIC, AudioFormat.ENCODING_PCM_16BIT, AudioFormat.CHANNEL_IN_MONO, 44100);
    }
}
