// Stand-in for the Agora RTC SDK (io.agora.rtc2.internal, native libraries don't load under
// Robolectric): settings of a last-mile network probe.
package io.agora.rtc2.internal;

public class LastmileProbeConfig {
    public boolean probeUplink;
    public boolean probeDownlink;
    public int expectedUplinkBitrate;
    public int expectedDownlinkBitrate;
}
