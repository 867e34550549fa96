/*
 * Hands out one packet's bytes in pieces sized to each target buffer. The constructor rewinds the
 * buffer and requires its byte count to match the packet info size. Each readPacket call then
 * copies what fits, leaves the target readable over just those bytes, advances the source
 * position, and returns the piece's size with the timestamp it started at.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChunkReader {
    public final ByteBuffer buffer;
    public long timestampUs;
    public final int frameDurationUs;
    public final int bytesPerFrame;

    public ChunkReader(ByteBuffer buffer, PacketInfo packetInfo, int i, int i2) {
        ((Buffer) buffer).rewind();

        int limit = buffer.limit();
        int position = buffer.position();

        // The rewind set the position to zero, so remaining is the whole limit, and that must
        // equal the packet info size.
        int remaining = limit - position;


        if (remaining == packetInfo.size) {
            bytesPerFrame = i;
            frameDurationUs = i2;
            this.buffer = buffer;
            timestampUs = packetInfo.timestampUs;
        } else {
            StringBuilder sbErrorMessage = HashUtils.buildMessage(remaining, "Byte buffer size is not match with packet info: ", " != ");
            sbErrorMessage.append(packetInfo.size);
            throw new IllegalStateException(sbErrorMessage.toString());
        }
    }

    public final PacketInfo readPacket(ByteBuffer targetBuffer) {
        long timestamp = timestampUs;
        ByteBuffer sourceBuffer = buffer;

        int sourceStartPosition = sourceBuffer.position();
        int targetStartPosition = targetBuffer.position();

        int bytesToTransfer;

        if (sourceBuffer.remaining() <= targetBuffer.remaining()) {
            bytesToTransfer = sourceBuffer.remaining();
            targetBuffer.put(sourceBuffer);
        } else {
            // Only part of the chunk fits: copy a slice and move the timestamp past it
            bytesToTransfer = targetBuffer.remaining();
            // The duplicate has its own position and limit, so narrowing it for the copy leaves
            // the kept buffer's limit untouched.
            sourceBuffer = sourceBuffer.duplicate();
            ((Buffer) sourceBuffer).position(sourceStartPosition).limit(sourceStartPosition + bytesToTransfer);

            targetBuffer.put(sourceBuffer);

            long framesInDuration = AppUtils2.bytesToFrames(bytesPerFrame, bytesToTransfer);
            long durationIncrement = AppUtils2.samplesToNanos(frameDurationUs, framesInDuration);
            timestampUs += durationIncrement;
        }

        ((Buffer) targetBuffer).limit(targetStartPosition + bytesToTransfer).position(targetStartPosition);
        ((Buffer) buffer).position(sourceStartPosition + bytesToTransfer);

        // Example: a target starting at 100 with 1000 bytes copied ends at position 100 and limit
        // 1100. The returned timestamp is the value read before any advance.
        return new PacketInfo(bytesToTransfer, timestamp);
    }
}
