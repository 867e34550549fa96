/*
 * Serves RTP data to a reader as a byte stream taken from a queue of whole packets. open must run
 * first, since it records the URI port that getTitle and getType report. read first returns bytes
 * left over from the previous packet. It then waits up to timeoutMs for at most one new packet and
 * keeps that packet's unread tail in pendingBytes for the next call. close does nothing, so the
 * queue and any leftover bytes remain.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A data source that reads RTP packets delivered over RTSP.
 */
public final class RtpTcpDataSource extends BaseTransferSource implements DynamicItem {

    /**
     * Longest wait for a packet in one read, 8000 ms.
     */
    public final long timeoutMs;

    /**
     * Each element is expected to be one whole packet as a byte array, because read casts every
     * element it takes to byte[].
     */
    public final LinkedBlockingQueue packetQueue;
    /**
     * Tail of the last packet that did not fit the caller's buffer. It starts empty and is always
     * consumed before the queue is polled.
     */
    public byte[] pendingBytes;

    /**
     * -1 until open stores the URI's port. getTitle refuses to run while it is still -1.
     */
    public int remotePort;

    public RtpTcpDataSource() {
        super(true);
        timeoutMs = 8_000L;
        packetQueue = new LinkedBlockingQueue<>();
        pendingBytes = new byte[0];
        remotePort = -1;
    }

    @Override
    public void close() {
        // Do nothing.
    }

    @Override
    public String getTitle() {
        // Fails unless open has set a port.
        Checks.checkState(remotePort != -1);
        int sdkInt = Platform.sdkInt;
        Locale locale = Locale.US;
        // The transport string is built from the port and the port plus one, joined after the
        // interleaved prefix with a dash, so port 4 gives the values 4 and 5.
        return TextJoiner.joinPair(remotePort, remotePort + 1, "RTP/AVP/TCP;unicast;interleaved=", "-");
    }

    /**
     * Returns the port from open, or -1 before open.
     */
    @Override
    public int getType() {
        return remotePort;
    }

    /**
     * Records only the port. The returned length is -1 whatever the data spec says.
     */
    @Override
    public long open(DataSpec dataSpec) {
        remotePort = dataSpec.uri.getPort();
        return -1L;
    }

    @Override
    public RtpTcpDataSource getMeta() {
        return this;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        // A zero-length request returns 0 without touching the queue or the pending bytes.
        if (length == 0) {
            return 0;
        }

        int bytesRead = 0;
        // Example: with 3 pending bytes and length 10, all 3 are copied and the call goes on to
        // poll. With 15 pending and length 10, 10 are copied, 5 stay pending and the call returns
        // 10 without polling.
        int pendingRead = Math.min(length, pendingBytes.length);
        System.arraycopy(pendingBytes, 0, buffer, offset, pendingRead);
        pendingBytes = Arrays.copyOfRange(pendingBytes, pendingRead, pendingBytes.length);
        bytesRead += pendingRead;
        if (bytesRead == length) {
            return bytesRead;
        }

        byte[] packet;
        try {
            // Blocks for at most timeoutMs waiting for one packet.
            packet = (byte[]) packetQueue.poll(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see the interruption, and reports
            // end of data with -1.
            Thread.currentThread().interrupt();
            return -1;
        }
        // A timeout with no packet also returns -1.
        if (packet == null) {
            return -1;
        }

        // Continuing the example, 7 bytes are still wanted. A 20-byte packet gives 7 of them,
        // keeps its other 13 as pending, and the call returns 10. A 4-byte packet is copied whole
        // and the call returns 7.
        int remainingBytesToRead = length - bytesRead;
        int packetRead = Math.min(remainingBytesToRead, packet.length);
        System.arraycopy(packet, 0, buffer, offset + bytesRead, packetRead);
        if (packetRead < packet.length) {
            pendingBytes = Arrays.copyOfRange(packet, packetRead, packet.length);
        }
        bytesRead += packetRead;
        return bytesRead;
    }

    @Override
    public Uri getUri() {
        return null;
    }
}
