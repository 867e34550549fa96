/*
 * Creates and opens a new RtpTcpDataSource for each requested index, using a spec built from twice
 * the index. For example, index 3 opens with a spec for 6.
 */
package unnamed;

/**
 * [ItemFactory] 用于创建 DynamicItem
 */
public final class ItemFactory implements ChainedPacketSource {
    
    @Override
    public final DynamicItem openSource(int index) {
        RtpTcpDataSource rtpTcpDataSource = new RtpTcpDataSource();
        rtpTcpDataSource.open(Intrinsics.createSpec(index * 2));
        return rtpTcpDataSource;
    }
}
