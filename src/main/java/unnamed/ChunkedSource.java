/*
 * Wraps an upstream data source whose stream alternates blocks of chunkLength data bytes with one
 * header byte followed by a metadata block. read returns only the data bytes and hands each
 * non-empty metadata block to output before the next data block. The remaining field carries the
 * position in the current block across calls; open and close always throw, so the upstream is
 * opened and closed elsewhere.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ChunkedSource implements DataSource {
    public final int chunkLength;
    public final byte[] headerBuffer;
    public final nn4 output;
    public int remaining;
    public final DataSource upstream;

    /**
     * remaining starts at chunkLength, so the stream begins with data and the first header is read
     * only after chunkLength bytes.
     */
    public ChunkedSource(DataSource dataSource, int chunkLength, nn4 output) {
        ee2.k(chunkLength > 0);
        this.upstream = dataSource;
        this.chunkLength = chunkLength;
        this.output = output;
        this.headerBuffer = new byte[1];
        this.remaining = chunkLength;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        // At the end of each data block, one header byte and its metadata are read before more
        // data is returned.
        if (this.remaining == 0) {
            byte[] header = this.headerBuffer;
            DataSource dataSource = this.upstream;
            if (dataSource.read(header, 0, 1) == -1) {
                return -1;
            }
            // The header byte gives the metadata length in units of 16 bytes.
            int metadataLength = (header[0] & 255) << 4;
            // Example: header 0x03 gives 48 metadata bytes and 0xFF gives 4080, while 0 means no
            // metadata block follows.
            if (metadataLength != 0) {
                byte[] metadata = new byte[metadataLength];
                int left = metadataLength;
                int position = 0;
                // Upstream reads may return fewer bytes than asked, so the loop repeats until the
                // whole block is in.
                while (left > 0) {
                    int read = dataSource.read(metadata, position, left);
                    if (read == -1) {
                        return -1;
                    }
                    position += read;
                    left -= read;
                }
                // Drop trailing zero bytes.
                while (metadataLength > 0 && metadata[metadataLength - 1] == 0) {
                    metadataLength--;
                }
                if (metadataLength > 0) {
                    rm6 bytes = new rm6(metadataLength, metadata);
                    nn4 target = this.output;
                    // Before flag m is set the timestamp is target.i; after the first write sets
                    // m, the larger of target.i and n.e() is used.
                    long j = !target.m ? target.i : Math.max(target.n.e(), target.i);
                    int size = bytes.b();
                    em5 sink = target.l;
                    sink.getClass();
                    sink.b(size, bytes);
                    sink.a(j, 1, size, 0, null);
                    target.m = true;
                }
            }
            this.remaining = this.chunkLength;
        }
        // The read is capped at what is left of the block, so asking 20000 with 500 left returns
        // at most 500 bytes and never runs into the next header.
        int bytesRead = this.upstream.read(buffer, offset, Math.min(this.remaining, length));
        if (bytesRead != -1) {
            this.remaining -= bytesRead;
        }
        return bytesRead;
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }
}
