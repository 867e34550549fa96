// Stand-in for the Agora RTC SDK (io.agora.rtc2): one channel connection of an RtcEngineEx.
package io.agora.rtc2;

import java.util.Objects;

public class RtcConnection {
    public String channelId;
    public int localUid;

    public RtcConnection(String channelId, int localUid) {
        this.channelId = channelId;
        this.localUid = localUid;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RtcConnection && Objects.equals(channelId, ((RtcConnection) o).channelId)
                && localUid == ((RtcConnection) o).localUid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelId, localUid);
    }
}
