// Stand-in for the Agora RTC SDK (io.agora.rtc2): engine callbacks, each empty unless overridden.
package io.agora.rtc2;

/**
 * The SDK's RtcStats, AudioVolumeInfo and LastmileProbeResult hold many more fields; these stub
 * versions keep only the ones shown.
 */
public abstract class IRtcEngineEventHandler {
    public static class RtcStats {
        public int users;
    }

    public static class AudioVolumeInfo {
        /** 0 for the local user. */
        public int uid;
        /** 0..255 */
        public int volume;
    }

    public static class LastmileProbeResult {
        public int rtt;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onError(int err) {
    }

    public void onLastmileProbeResult(LastmileProbeResult result) {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onLocalAudioStateChanged(int state, int error) {
    }

    public void onTokenPrivilegeWillExpire(String token) {
    }
}
