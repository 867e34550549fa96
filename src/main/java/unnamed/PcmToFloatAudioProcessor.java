/*
 * Converts integer PCM samples into float samples for an ExoPlayer audio chain. onConfigure
 * accepts three input encodings; for the two integer ones it keeps the rate and channel count and
 * sets output encoding 4, while input already in encoding 4 gets PcmAudioFormat.NOT_SET.
 * queueInput reads every input sample, scales it by one constant, writes its float bits to a fresh
 * output buffer and marks the input consumed.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmToFloatAudioProcessor extends AudioProcessorBase {
    public static final int NAN_FLOAT_BITS = Float.floatToIntBits(Float.NaN);

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        ByteBuffer buffer;
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int size = limit - position;
        int i = inputAudioFormat.encoding;
        if (i == 536870912) {
            // 3-byte little-endian samples, widened to 32 bits before scaling
            buffer = replaceOutputBuffer((size / 3) * 4);
            while (position < limit) {
                // The three bytes fill the top 24 bits of an int with the low byte zero, so the
                // last byte carries the sign and one scale serves both branches: bytes 00 00 40
                // give 0x40000000, like the 4-byte sample 00 00 00 40. Nine input bytes make 3
                // samples and 12 output bytes.
                int pcm24Sample = ((inputBuffer.get(position) & 255) << 8) | ((inputBuffer.get(position + 1) & 255) << 16) | ((inputBuffer.get(position + 2) & 255) << 24);
                int floatBits = Float.floatToIntBits((float) (pcm24Sample * 4.656612875245797e-10));
                if (floatBits == NAN_FLOAT_BITS) {
                    floatBits = Float.floatToIntBits(0.0f);
                }
                buffer.putInt(floatBits);
                position += 3;
            }
        } else if (i == 805306368) {
            // 4-byte little-endian samples
            buffer = replaceOutputBuffer(size);
            while (position < limit) {
                int pcm32Sample = (inputBuffer.get(position) & 255) | ((inputBuffer.get(position + 1) & 255) << 8) | ((inputBuffer.get(position + 2) & 255) << 16) | ((inputBuffer.get(position + 3) & 255) << 24);
                int floatBits2 = Float.floatToIntBits((float) (pcm32Sample * 4.656612875245797e-10));
                if (floatBits2 == NAN_FLOAT_BITS) {
                    floatBits2 = Float.floatToIntBits(0.0f);
                }
                buffer.putInt(floatBits2);
                position += 4;
            }
        } else {
            // Any other encoding, including pass-through encoding 4, has no branch here and goes
            // to failUnreachable.
            BannerRatingBinder.failUnreachable();
            return;
        }
        // The whole input is marked consumed, and the output is flipped so its samples can be read
        // from position 0.
        inputBuffer.position(inputBuffer.limit());
        ((Buffer) buffer).flip();
    }

    @Override
    public final PcmAudioFormat onConfigure(PcmAudioFormat inputAudioFormat) throws AudioProcessor$UnhandledAudioFormatException {
        int i = inputAudioFormat.encoding;
        if (i != 536870912 && i != 805306368 && i != 4) {
            throw new AudioProcessor$UnhandledAudioFormatException(inputAudioFormat);
        }
        // Input that is already in the output encoding passes through unconfigured.
        return i != 4 ? new PcmAudioFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4) : PcmAudioFormat.NOT_SET;
    }
}
