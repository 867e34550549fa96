/*
 * Reads a data source to its end into a byte array that grows in 16384-byte steps. It then keeps a
 * trimmed copy as result unless cancelLoad ran first. The source is closed however load ends.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.upstream.DataSourceException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class ByteArrayLoader extends DataLoadChunk {
  public byte[] result;
  /**
   * Volatile so that a cancel from another thread is seen. load checks it before each read, so a
   * read already in progress still finishes.
   */
  public volatile boolean loadCancelled;
  public byte[] data;

  @Override
  public final void load() throws ParserException, DataSourceException, UnsupportedEncodingException {

    try {
      this.dataSource.open(dataSpec);
      int bytesReadTotal = 0;
      int bytesRead = 0;
      while(bytesRead != -1 && !loadCancelled) {
        byte[] data = this.data;
        // The array grows whenever fewer than 16384 bytes remain, so the read always has room.
        // data must be non-null before load runs. For example, an empty array grows to 16384 at
        // total 0; after a read of 10000, 16384 < 26384 grows it to 32768.
        if(data.length < bytesReadTotal + 16384) {
          this.data = Arrays.copyOf(data, data.length + 16384);
        }
        bytesRead = this.dataSource.read(this.data, bytesReadTotal, 16384);
        if(bytesRead != -1) {
          bytesReadTotal += bytesRead;
        }
      }
      if(!loadCancelled){
        this.result = Arrays.copyOf(this.data, bytesReadTotal);
      }
    } finally {
      DataSourceUtil.closeQuietly(this.dataSource);
    }
  }

  @Override
  public final void cancelLoad() {
    this.loadCancelled = true;
  }

  public ByteArrayLoader(UpstreamDataSource dataSource, UpstreamDataSpec dataSpec, int trackType, Format format,
      int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs) {
    super(dataSource, dataSpec, trackType, format, trackSelectionReason,
        trackSelectionData, startTimeUs, endTimeUs);
  }
}
