/*
 * Opens a DynamicItem from an int argument; getUpstream returns null unless an implementation
 * overrides it.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.UdpDataSource.UdpDataSourceException;

public interface ChainedPacketSource {
    default ChainedPacketSource getUpstream() {
        return null;
    }

    DynamicItem openSource(int i) throws UdpDataSourceException;
}
